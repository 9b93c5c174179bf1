/*
 * Pairs the screen and its presenter: the presenter interface issues talent list, search, detail,
 * apply-record and delete requests, and the view interface receives one success and one fail
 * callback for each kind of request.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoDetailsBean;

/**
 * 约定契约
 */
public class telnetInformationContract {
    // view层实现的接口
    public interface IView extends IBaseView {
        //人才信息
        void success(TelnetInfoBean bean);

        void fail(String errorMsg);

        //人才详情
        void getTelnetDetailSuccess(TelnetInfoDetailsBean bean);

        void getTelnetDetailFail(String errorMsg);

        //投递记录
        void getTelnetRecordSuccess(ApplyResumeRecordBean bean);

        void getTelnetRecordFail(String errorMsg);

        //删除人才
        void deleteTelnetSucess(String message);

        void deleteTelnetFail(String errorMsg);
    }

    // presenter实现的接口
    public interface IPresenter {
        //人才信息
        void getTelnetList(int size, int curPage);

        /**
         * Takes no paging arguments, so one call returns a single result set.
         */
        void getTelnetSearch(String name, String cardId, String phoneNumber, String company, String Culture, String Politics, String className);

        //人才详情
        void getTelnetDetail(int resumeId);

        //投递记录
        void getTelnetApplyRecord(int userId, int size, int curPage);

        //删除人才
        void deleteTelnetDelete(int delteId);
    }
}
