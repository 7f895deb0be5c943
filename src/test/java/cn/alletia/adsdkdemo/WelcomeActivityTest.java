/*
 * Robolectric tests of WelcomeActivity's splash flow, run against the NGASDK classes under stubs.
 * Each test starts the activity through start, moves the main looper clock forward with idle, and
 * then checks the views or the finish state. Every path that ends the splash must pass
 * assertClosed.
 */
package cn.alletia.adsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renveren.android.ThreeKing.uc.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    // Started as its caller starts it, with both ids as extras
    private static ActivityController<WelcomeActivity> start(String welcomeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("uc_appid", "app").putExtra("uc_welcomeid", welcomeId);
        // setup() takes the activity through create, start, resume and visible, so any delayed
        // work queued during startup is already waiting on the looper.
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
    }

    private static void idle(long millis) {
        // The main looper is paused, so tasks posted with a delay run only when the clock is moved
        // past their time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertClosed(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("splashFinish", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void showsAdAfterOneSecondAndClosesWithIt() {
        WelcomeActivity activity = start("welcome").get();
        ViewGroup container = activity.findViewById(R.id.splash_container);
        View holder = activity.findViewById(R.id.splash_holder);
        // At 900 ms the container should still hold only its one existing child, so the ad has not
        // loaded yet.
        idle(900);
        assertEquals(1, container.getChildCount());
        // At 1100 ms in total, the one-second mark is passed and the ad view is the container's
        // second child.
        idle(200);
        assertEquals(2, container.getChildCount());
        assertEquals(View.INVISIBLE, holder.getVisibility());
        assertFalse(activity.isFinishing());
        // NGASDK posts onCloseAd 3000 ms after showing the ad, so 5000 ms is enough for the close
        // and the finish.
        idle(5000);
        assertClosed(activity);
    }

    @Test
    public void adErrorClosesAtOnce() {
        // An empty welcome id makes loadAd call onErrorAd without adding a view, and the splash
        // must still close within one second.
        WelcomeActivity activity = start("").get();
        idle(1000);
        assertClosed(activity);
    }

    @Test
    public void backAndHomeKeysAreConsumed() {
        WelcomeActivity activity = start("welcome").get();
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_A}) {
            // Only KEYCODE_A should be left unhandled, so onKeyDown is expected to return false
            // for it and true for back and home.
            assertEquals(key != KeyEvent.KEYCODE_A, activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
    }

    @Test
    public void pauseFinishesWithResult() {
        ActivityController<WelcomeActivity> controller = start("welcome");
        // Pausing before the ad shows must still end in the same closed state once the queued work
        // has run.
        controller.pause();
        idle(5000);
        assertClosed(controller.get());
    }
}
