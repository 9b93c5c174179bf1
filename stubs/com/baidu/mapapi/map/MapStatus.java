// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: where the map looks and how close.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public static final class Builder {

        public Builder zoom(float zoom) {
            return this;
        }

        public Builder target(LatLng target) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
