// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: an indoor place answer
// (the stand-in search never gives one).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
