// Stand-in for the NGA ad SDK: the welcome ad's callbacks.
package cn.alletia.nga.properties;

public interface NGAWelcomeListener {

    void onTimeTickAd(long millisUntilFinished);

    <T extends NGAdController> void onReadyAd(T adController);

    void onErrorAd(int errorCode, String message);

    void onRequestAd();

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
