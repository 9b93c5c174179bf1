package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search;

import com.dordevik.app.swift.nncloud.base.IBaseView;

/*
 * TelnetSearchContract
 * 人才搜索约束类
 * */
public class TelnetSearchContract {
    //Presenter通过持有View的引用，进行操作UI更新。
    public interface IView extends IBaseView {

    }

    //MvpPresenter接口，定义其功能
    public interface IPresenter {

    }
}
