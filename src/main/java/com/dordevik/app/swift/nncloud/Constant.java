/*
 * Holds the server base address and the full addresses of several H5 pages as compile-time string
 * constants that the rest of the app reads.
 */
package com.dordevik.app.swift.nncloud;

public class Constant {
    /** 服务器地址 */
    public static final String BASE_URL = "http://portal.example:32767/";
    /** 工作统计/统计分析 */
    public static final String Base_H5_URL = "http://portal.example:32767/h5/html/tjfx/gztj.html";
    /** 政府决策指数 */
    public static final String BigData_H5_DECISION_INDEX = "http://portal.example:32767/h5/html/dsj/zfjczs.html";
    /** 企业图谱 */
    public static final String BigData_H5_ENTERPRISE_MAP = "http://portal.example:32767/h5/html/dsj/qytp.html";
    /** 产业地图 */
    public static final String BigData_H5_PRODUCT_MAP = "http://portal.example:32767/h5/html/dsj/cydt.html";
    /** 申请创新券 */
    public static final String BigData_H5_ABILITY_APPLY = "http://portal.example:32767/h5/html/dsj/sqcxq.html";
    /** 创新现状 */
    public static final String BigData_H5_INNOVATION_TREND = "http://portal.example:32767/h5/html/dsj/cxxz.html";
}
