// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: a place detail answer
// (the stand-in search never gives one).
package com.baidu.mapapi.search.poi;

import java.util.List;

public class PoiDetailSearchResult {
    private List<PoiDetailInfo> poiDetailInfoList;

    /**
     * Never set here, so this always gives null.
     */
    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
