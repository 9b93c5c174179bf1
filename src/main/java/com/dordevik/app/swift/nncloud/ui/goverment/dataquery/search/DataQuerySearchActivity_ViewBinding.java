/*
 * Binds and unbinds the eight views of DataQuerySearchActivity. Construction finds each view by id
 * inside a root view and stores it in the activity's field, and unbind sets those fields back to
 * null. initView and initListener dereference these fields, so binding must come first; unbind is
 * allowed only once.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class DataQuerySearchActivity_ViewBinding implements Unbinder {
  private DataQuerySearchActivity target;

  public DataQuerySearchActivity_ViewBinding(DataQuerySearchActivity target) {
    // Without an explicit root, the lookup runs over the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DataQuerySearchActivity_ViewBinding(DataQuerySearchActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_unit_property = Utils.findRequiredViewAsType(source, R.id.tv_unit_property, "field 'tv_unit_property'", TextView.class);
    target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
  }

  @Override
  public void unbind() {
    DataQuerySearchActivity target = this.target;
    // Clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.tv_industry = null;
    target.tv_region = null;
    target.tv_unit_property = null;
    target.tv_business_type = null;
    target.btn_search = null;
    target.et_title = null;
  }
}
