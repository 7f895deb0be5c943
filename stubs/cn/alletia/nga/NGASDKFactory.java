// Stand-in for the NGA ad SDK: only what WelcomeActivity calls.
package cn.alletia.nga;

public class NGASDKFactory {

    public static NGASDK getNGASDK() {
        return new NGASDK();
    }
}
