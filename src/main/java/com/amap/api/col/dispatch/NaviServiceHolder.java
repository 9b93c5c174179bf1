/*
 * Lazily creates one NaviRouteManager from ContextProvider's context on the first getInstance call
 * and returns that same object afterward.
 */
package com.amap.api.col.dispatch;

import com.amap.api.navi.utils.ContextProvider;

public final class NaviServiceHolder {

    private static NaviRouteManager instance;

    public static NaviRouteManager getInstance() {
        if (instance == null) {
            instance = new NaviRouteManager(ContextProvider.getContext());
        }
        return instance;
    }

}
