// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: the place search.
// Baidu's place search is an outside service that cannot be had here. This is a plain stand-in that lets the
// app's code run: a city search answers, later on the main thread, with one place whose address is the city
// followed by the keyword ("<city><keyword>") and whose location is the centre of 南宁市 (22.817, 108.366).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = new PoiResult(Collections.singletonList(
                new PoiInfo(option.city + option.keyword, new LatLng(22.817, 108.366))));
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
