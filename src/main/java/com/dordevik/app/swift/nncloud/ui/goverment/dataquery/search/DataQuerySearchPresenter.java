/*
 * Relays the search screen's four option requests to DataQuerySearchModel and passes each result
 * to the bound view. Each request method gives the model a callback that calls the matching IView
 * ...Success method with the list as received, null or empty included. The same callback calls
 * fail only when the error message is not null.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.DistrictBean;
import com.dordevik.app.swift.nncloud.bean.IndustryBean;
import com.dordevik.app.swift.nncloud.bean.RegistTypeBean;
import com.dordevik.app.swift.nncloud.bean.UnitPropertyBean;

import java.util.List;

public class DataQuerySearchPresenter extends BasePresenter<DataQuerySearchContract.IView> implements DataQuerySearchContract.IPresenter {
    /**
     * Created along with the presenter and reused for every request.
     */
    private DataQuerySearchModel model = new DataQuerySearchModel();


    @Override
    public void getDistrictList() {
        model.getDistrictList(new BaseModel.InfoCallBack<List<DistrictBean>>() {
            @Override
            public void successInfo(List<DistrictBean> districtBeans) {
                // The list is passed on unchecked; the activity's callbacks do the null and empty
                // checks.
                getIView().getDistrictListSuccess(districtBeans);
            }

            @Override
            public void failInfo(String msg) {
                // A failure whose message is null produces no callback at all, so the view shows
                // no toast for it.
                if (msg != null) {
                    getIView().fail(msg);
                }
            }
        });
    }


    @Override
    public void getUnitProperty() {
        model.getUnitProperty(new BaseModel.InfoCallBack<List<UnitPropertyBean>>() {
            @Override
            public void successInfo(List<UnitPropertyBean> unitPropertyBeans) {
                getIView().getUnitPropertySuccess(unitPropertyBeans);
            }

            @Override
            public void failInfo(String msg) {
                if (msg != null) {
                    getIView().fail(msg);
                }
            }
        });
    }


    @Override
    public void getIndustry() {
        // The industry result is a two-level list. It is forwarded unchanged, and the activity
        // turns it into picker columns.
        model.getIndustry(new BaseModel.InfoCallBack<List<IndustryBean>>() {
            @Override
            public void successInfo(List<IndustryBean> list) {
                getIView().getIndustrySuccess(list);
            }

            @Override
            public void failInfo(String msg) {
                if (msg != null) {
                    getIView().fail(msg);
                }
            }
        });

    }

    @Override
    public void getRegistrType() {
        model.getRegistrType(new BaseModel.InfoCallBack<List<RegistTypeBean>>() {
            @Override
            public void successInfo(List<RegistTypeBean> list) {
                getIView().getRegistrTypeSuccess(list);
            }

            @Override
            public void failInfo(String msg) {
                if (msg != null) {
                    getIView().fail(msg);
                }
            }
        });
    }


}
