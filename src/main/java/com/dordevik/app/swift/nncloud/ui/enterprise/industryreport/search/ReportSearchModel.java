/*
 * Report-search model that adds nothing to BaseModel; its constructor is empty.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search;

import com.dordevik.app.swift.nncloud.base.BaseModel;

public class ReportSearchModel extends BaseModel{
    public ReportSearchModel(){

    }
}
