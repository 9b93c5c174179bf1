/*
 * Extends BaseModel without adding any members of its own.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search;

import com.dordevik.app.swift.nncloud.base.BaseModel;

public class RecruitmentSearchModel extends BaseModel {
}
