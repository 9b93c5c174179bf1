// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: a marker at a position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions scaleX(float scaleX) {
        return this;
    }

    public MarkerOptions scaleY(float scaleY) {
        return this;
    }
}
