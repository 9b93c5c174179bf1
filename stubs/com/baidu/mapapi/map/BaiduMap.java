// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: the map of a MapView;
// it draws no map and shows the info window in its MapView.
package com.baidu.mapapi.map;

public class BaiduMap {
    private final MapView mapView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        return new Overlay();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mapView.showInfoWindowView(infoWindow.view);
    }
}
