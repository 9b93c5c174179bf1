package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search;

import com.dordevik.app.swift.nncloud.base.BaseModel;

/*
 * TelnetSearchModel
 * 人才搜索
 * */
public class TelnetSearchModel extends BaseModel {

}
