// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: nothing needs initialising.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
