/*
 * Read-only holder for a single nature name set by reflective parsing.
 */
package com.dordevik.app.swift.nncloud.bean;

public class UnitPropertyBean {
    private String natureName;

    public String getNatureName() {
        return natureName;
    }
}
