// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: the details of one place.
package com.baidu.mapapi.search.poi;

public class PoiDetailInfo {
    private String address;

    /**
     * address is never set here, so this always gives null.
     */
    public String getAddress() {
        return address;
    }
}
