// Stand-in for Umeng share (com.umeng.socialize), which is not served: the WeChat share keys are accepted;
// nothing in the app shares through Umeng.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }
}
