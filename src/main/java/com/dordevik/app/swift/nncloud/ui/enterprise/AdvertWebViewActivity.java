package com.dordevik.app.swift.nncloud.ui.enterprise;

/**
 * 广告/新闻网页界面：url 为网页地址或文章 HTML 内容，title 为标题，与网页界面相同
 */
public class AdvertWebViewActivity extends WebViewActivity {
}
