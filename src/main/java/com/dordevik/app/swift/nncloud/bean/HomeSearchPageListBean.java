/*
 * Holds one page of search result records whose element type adds nothing to
 * HomeSearchBean.SearchDetailBean.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class HomeSearchPageListBean {
    private List<SearchDetailBean> records;

    public List<SearchDetailBean> getRecords() {
        return records;
    }

    /**
     * 与热门搜索结果项相同
     */
    public static class SearchDetailBean extends HomeSearchBean.SearchDetailBean {
    }
}
