/*
 * Carries the fields of a version check result as public mutable fields, with two constants for
 * the values that updateStatues is compared against.
 */
package com.dordevik.app.swift.nncloud.bean;

public class VersionUpdateEntity {
    public static final int VERSION_HAS_UPDATE = 1;
    public static final int VERSION_NO_UPDATE = 0;
    public String versionName;
    public String versionCode;
    public String changeLog;
    public String fileUrl;
    public String patchCode;
    public String patchName;
    public String fileSize;
    public String enforce;
    public int updateStatues;
    @Override
    public String toString() {
        // Prints only changeLog, fileUrl and enforce; the other fields are left out.
        return "VersionUpdateEntity{" +
                "changeLog='" + changeLog + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", enforce='" + enforce + '\'' +
                '}';
    }
}
