// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: the place search.
// Baidu's place search is an outside service that cannot be had here. This stand-in knows a few places of 南宁市
// (the seeded companies among them): a city search answers, later on the main thread, with the places of that city
// whose name or address holds the keyword, or with no places (getAllPoi() null) when none does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** Name, address, latitude, longitude. */
    private static final String[][] PLACES = {
            {"南宁机械制造有限公司", "南宁市江南区星光大道100号", "22.7925", "108.2987"},
            {"南宁邕江电子有限公司", "南宁市西乡塘区科园大道8号", "22.8512", "108.2861"},
            {"南宁邕江新材料有限公司", "南宁市良庆区银海大道20号", "22.7608", "108.3912"},
            {"广西云智科技有限公司", "南宁市青秀区民族大道136号", "22.8167", "108.3869"},
            {"广西大学", "南宁市西乡塘区大学东路100号", "22.8392", "108.2921"},
            {"南宁站", "南宁市兴宁区中华路82号", "22.8277", "108.3154"},
            {"南宁吴圩国际机场", "南宁市江南区吴圩镇", "22.6083", "108.1722"},
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] place : PLACES) {
            if (place[1].startsWith(option.city) && option.keyword != null && !option.keyword.isEmpty()
                    && (place[0].contains(option.keyword) || place[1].contains(option.keyword))) {
                found.add(new PoiInfo(place[1], new LatLng(Double.parseDouble(place[2]), Double.parseDouble(place[3]))));
            }
        }
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
