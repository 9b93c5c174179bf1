/*
 * Holds a district name, exposed only through a getter, with no setter.
 */
package com.dordevik.app.swift.nncloud.bean;

public class DistrictBean {
    private String districtName;

    public String getDistrictName() {
        return districtName;
    }
}
