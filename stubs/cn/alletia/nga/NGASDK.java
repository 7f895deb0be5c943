// Stand-in for the NGA ad SDK: shows a plain local ad view, with no network.
package cn.alletia.nga;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.alletia.nga.properties.NGAWelcomeListener;
import cn.alletia.nga.properties.NGAWelcomeProperties;

public class NGASDK {

    // How long the ad stays on screen before it closes
    private static final long SHOW_MILLIS = 3000;

    public void loadAd(NGAWelcomeProperties properties) {
        final NGAWelcomeListener listener = properties.listener;
        listener.onRequestAd();
        if (TextUtils.isEmpty(properties.appId) || TextUtils.isEmpty(properties.welcomeId)) {
            listener.onErrorAd(1, "empty app id or welcome id");
            return;
        }
        View ad = new View(properties.activity);
        ad.setBackgroundColor(Color.rgb(230, 120, 30));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAd();
            }
        });
        properties.container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        listener.onShowAd();
        ad.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onCloseAd();
            }
        }, SHOW_MILLIS);
    }
}
