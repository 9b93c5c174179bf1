/*
 * Passes industry and finance data queries from the view to DataQueryDetailsModel and returns each
 * asynchronous result to the view through success or fail. Each data kind has two overloads: one
 * scoped to an enterprise id and one with only a time range. All four methods build the same kind
 * of callback: a bean goes to the view's success method, and a non-null error message goes to
 * fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FinanceDataQueryBean;
import com.dordevik.app.swift.nncloud.bean.IndustryDataQueryBean;

public class DataQueryDetailsPresenter extends BasePresenter<DataQueryDetailsContract.IView> implements DataQueryDetailsContract.IPresenter {
    /**
     * One model instance serves all four queries; the presenter itself keeps no per-request state.
     */
    private DataQueryDetailsModel model = new DataQueryDetailsModel();

    @Override
    public void getIndustryData(String enterpriseId, String startTime, String endTime) {
        // The enterprise id and time range go to the model unchanged, so any format checks happen
        // in the model or the server.
        model.getIndustryData(enterpriseId, startTime, endTime, new BaseModel.InfoCallBack<IndustryDataQueryBean>() {

            @Override
            public void successInfo(IndustryDataQueryBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String error) {
                // A failure whose message is null is dropped, so the view receives neither
                // callback for that request.
                if (error != null)
                getIView().fail(error);
            }
        });
    }

    @Override
    public void getFinanceData(String enterpriseId, String startTime, String endTime) {
        model.getFinanceData(enterpriseId, startTime, endTime, new BaseModel.InfoCallBack<FinanceDataQueryBean>() {

            @Override
            public void successInfo(FinanceDataQueryBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String error) {
                if (error != null)
                getIView().fail(error);
            }
        });
    }

    @Override
    public void getIndustryData(String startTime, String endTime) {
        model.getIndustryData(startTime, endTime, new BaseModel.InfoCallBack<IndustryDataQueryBean>() {

            @Override
            public void successInfo(IndustryDataQueryBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String error) {
                if (error != null)
                getIView().fail(error);
            }
        });
    }

    @Override
    public void getFinanceData(String startTime, String endTime) {
        model.getFinanceData(startTime, endTime, new BaseModel.InfoCallBack<FinanceDataQueryBean>() {

            @Override
            public void successInfo(FinanceDataQueryBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String error) {
                if (error != null)
                getIView().fail(error);
            }
        });

    }
}
