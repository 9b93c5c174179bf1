/*
 * Pairs the search screen's four option requests with the view callbacks that receive their
 * results. In DataQuerySearchPresenter, each request answers through its matching ...Success
 * method or through fail.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.DistrictBean;
import com.dordevik.app.swift.nncloud.bean.IndustryBean;
import com.dordevik.app.swift.nncloud.bean.RegistTypeBean;
import com.dordevik.app.swift.nncloud.bean.UnitPropertyBean;

import java.util.List;

public class DataQuerySearchContract {


    public interface IView extends IBaseView {
        void getDistrictListSuccess(List<DistrictBean> list);
        void getUnitPropertySuccess(List<UnitPropertyBean> list);
        void getIndustrySuccess(List<IndustryBean> list);
        void getRegistrTypeSuccess(List<RegistTypeBean> list);
        /**
         * Receives the error text of any of the four requests; the presenter passes only non-null
         * text.
         */
        void fail(String msg);
    }


    public interface IPresenter {
        void getDistrictList();
        void getUnitProperty();
        void getIndustry();
        void getRegistrType();
    }
}
