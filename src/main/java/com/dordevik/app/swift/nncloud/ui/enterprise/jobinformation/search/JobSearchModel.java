/*
 * Data layer for the search screen; it adds nothing to BaseModel.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search;

import com.dordevik.app.swift.nncloud.base.BaseModel;

public class JobSearchModel extends BaseModel {
}
