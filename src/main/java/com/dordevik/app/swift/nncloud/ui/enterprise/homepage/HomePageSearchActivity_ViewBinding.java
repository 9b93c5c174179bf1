/*
 * Connects HomePageSearchActivity's back icon, search input, search button and delete button
 * fields to views in its layout, and releases them on unbind. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content view must already be set when
 * binding happens.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class HomePageSearchActivity_ViewBinding implements Unbinder {
  private HomePageSearchActivity target;

  public HomePageSearchActivity_ViewBinding(HomePageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageSearchActivity_ViewBinding(HomePageSearchActivity target, View source) {
    this.target = target;

    target.backIV = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'backIV'", ImageView.class);
    target.search_editText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'search_editText'", EditText.class);
    // searchBtn is looked up by the title_iv_msg id, and the view found there has to be a Button
    // or findRequiredViewAsType throws.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.title_iv_msg, "field 'searchBtn'", Button.class);
    target.deleteSearIB = Utils.findRequiredViewAsType(source, R.id.deleteSearIB, "field 'deleteSearIB'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HomePageSearchActivity target = this.target;
    // A second unbind throws, because target is already cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;
    target.search_editText = null;
    target.searchBtn = null;
    target.deleteSearIB = null;
  }
}
