// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: one place found by the place search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    private final String address;
    private final LatLng location;

    public PoiInfo(String address, LatLng location) {
        this.address = address;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
