/*
 * Holds one page of feedback question rows and a page count; its row type reuses
 * MyCollectBean.RecordsBean fields unchanged.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class FeedBackBean {
    private List<RecordsBean> records;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    /**
     * 与我的收藏列表的问题行相同
     */
    public static class RecordsBean extends MyCollectBean.RecordsBean {
    }
}
