// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: something put on the map.
package com.baidu.mapapi.map;

/**
 * No methods here; the Baidu SDK's Overlay has remove() and setVisible().
 */
public class Overlay {
}
