/*
 * Declares a presenter that adds nothing to BasePresenter and is used raw, without a view type.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class EmptyPresenter extends BasePresenter {
}
