// Stand-in for the NGA ad SDK: what a welcome ad is loaded with.
package cn.alletia.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAWelcomeProperties {

    public final Activity activity;
    public final String appId;
    public final String welcomeId;
    public final ViewGroup container;
    public NGAWelcomeListener listener;

    public NGAWelcomeProperties(Activity activity, String appId, String welcomeId, ViewGroup container) {
        this.activity = activity;
        this.appId = appId;
        this.welcomeId = welcomeId;
        this.container = container;
    }

    public void setListener(NGAWelcomeListener listener) {
        this.listener = listener;
    }
}
