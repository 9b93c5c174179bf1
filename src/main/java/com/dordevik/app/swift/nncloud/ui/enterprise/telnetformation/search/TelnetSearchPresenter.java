package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

/*
 * TelnetSearchPresenter
 * 人才搜索Presenter
 * */
public class TelnetSearchPresenter extends BasePresenter<TelnetSearchContract.IView> implements TelnetSearchContract.IPresenter {

}
