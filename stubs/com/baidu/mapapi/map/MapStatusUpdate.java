// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: a change to the map status.
package com.baidu.mapapi.map;

/**
 * Carries no status change in this stub, unlike the Baidu SDK.
 */
public final class MapStatusUpdate {
}
