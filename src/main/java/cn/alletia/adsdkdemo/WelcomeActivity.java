/*
 * Shows a splash ad from the NGA SDK inside a layout container, using an app id and an ad slot id
 * passed in the launching intent's extras. A delayed task asks for the ad after one second. A
 * second task at five seconds closes the screen if the placeholder image is still visible. The ad
 * listener hides the placeholder when the ad shows, and routes errors and closes to closeAd.
 * closeAd and the lifecycle callbacks share the canCloseAd flag to decide when to finish, and
 * finish always reports code 2 to the caller.
 */
package cn.alletia.adsdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.alletia.nga.NGASDK;
import cn.alletia.nga.NGASDKFactory;
import cn.alletia.nga.properties.NGAWelcomeListener;
import cn.alletia.nga.properties.NGAWelcomeProperties;
import cn.alletia.nga.properties.NGAdController;

import com.renveren.android.ThreeKing.uc.R;

/**
 * <p>开屏界面</p>
 */
public class WelcomeActivity extends Activity {

    private static final String TAG = "WelcomeActivity";

    // 跳过按钮文字格式
    private static final String SKIP_TEXT = "点击跳过 %d";

    //app id
    private static String uc_appid = "";

    //开屏广告位id
    private static String uc_welcomeid = "";

    // 是否可以关闭开屏广告
    private boolean canCloseAd = false;

    // 开屏广告属性对象
    private NGAWelcomeProperties properties;

    // 开屏容器
    private ViewGroup container;
    
    private ImageView splashHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);   
        setContentView(R.layout.activity_splash);
        
        Intent intent = getIntent();
        Bundle bd = intent.getExtras();
        // Both ids must be in the extras, because showAd reads these static fields when it builds
        // the ad properties.
        uc_appid = bd.getString("uc_appid");
        uc_welcomeid = bd.getString("uc_welcomeid");

        // container关联xml文件中的开屏容器
        container = this.findViewById(R.id.splash_container);

        splashHolder = findViewById(R.id.splash_holder);
        
        Log.i("2222222222222222222222222222",uc_welcomeid);
        Log.i("3333333333333333333333333333",uc_appid);
        
        // The ad is requested one second after creation, unless the splash has finished by then.
        splashHolder.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the screen is already ending, for example because onPause ran within the
                // first second, no ad is requested.
                if (!isFinishing()) {
                    showAd(WelcomeActivity.this);
                }
            }
        },1000);

        // 若5秒后广告仍未展示, 关闭开屏
        splashHolder.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The placeholder stays visible until onShowAd hides it, so visibility here means
                // no ad has appeared.
                if(splashHolder.getVisibility()==View.VISIBLE){
                    closeAd();
                }
            }
        },5000);
    }

    public void showAd(final Activity activity) {

        
        //首先创建开屏广告属性对象, 把属性设置到该对象后, 传给实现广告SDK对象
        properties = new NGAWelcomeProperties(activity, uc_appid, uc_welcomeid, container);
        // The listener is attached before loadAd so that SDK callbacks reach this activity.
        properties.setListener(mAdListener);

         //创建实现开屏广告的SDK
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(properties);
    }

    // 开屏广告监听接口实现类
    NGAWelcomeListener mAdListener = new NGAWelcomeListener() {

        @Override
        public void onTimeTickAd(long millisUntilFinished) {
            // 开屏广告计时间隔回调
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T adController) {
        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            closeAd();
        }
        
        @Override
        public void onRequestAd() {
            // 开屏广告请求中回调
        	Log.i("1","2");
        }

        @Override
        public void onShowAd() {
            // 开屏广告展示时回调
        	splashHolder.setVisibility(View.INVISIBLE);
        	
        }

        @Override
        public void onClickAd() {
            // 开屏广告被点击时回调
            Log.i("1","2");
        }

        @Override
        public void onCloseAd() {
            // 开屏广告关闭时回调
            closeAd();
        }
    };

    /**
     * The first onResume already sets the flag to true, so a later error or close finishes at
     * once. If the flag is false, the call only arms it, and the next closeAd or onResume
     * finishes.
     */
    private void closeAd() {
        if (canCloseAd) {
        	finish();
        } else {
            canCloseAd = true;
        }
    }

    @Override
    protected void onPause() {
    	// Leaving the screen always ends the splash, and the flag is reset afterwards.
    	finish();
        super.onPause();
        canCloseAd = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canCloseAd) {
        	finish();
        }
        canCloseAd = true;
    }

    @Override
    public void finish() {
        mAdListener = null;
        Intent intent = getIntent();
        intent.putExtra("result", "splashFinish");
        // Result code 2 with the extra "result" = "splashFinish" tells the caller that the splash
        // has ended.
        this.setResult(2, intent);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so these keys cannot dismiss the splash; other keys get the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME ? true : super.onKeyDown(
                keyCode, event);
    }
}
