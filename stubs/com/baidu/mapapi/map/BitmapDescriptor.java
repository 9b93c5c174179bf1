// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: a marker image (a drawable resource).
package com.baidu.mapapi.map;

/**
 * Holds no image in this stub; the Baidu SDK's descriptor wraps a bitmap.
 */
public final class BitmapDescriptor {
}
