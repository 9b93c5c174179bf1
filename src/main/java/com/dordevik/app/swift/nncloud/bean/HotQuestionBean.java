package com.dordevik.app.swift.nncloud.bean;

/**
 * 热门问题：与我的收藏列表的问题行相同
 */
public class HotQuestionBean extends MyCollectBean.RecordsBean {
}
