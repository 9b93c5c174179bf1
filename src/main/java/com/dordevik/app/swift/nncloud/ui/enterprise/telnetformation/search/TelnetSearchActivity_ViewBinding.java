/*
 * Finds each required view by id under a root view and stores it in the matching package-visible
 * field of the search activity, so the activity never looks its views up itself. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the activity reference and
 * every bound field, and it can run only once.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class TelnetSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs, and a null here means the bindings were already cleared.
   */
  private TelnetSearchActivity target;

  @UiThread
  public TelnetSearchActivity_ViewBinding(TelnetSearchActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelnetSearchActivity_ViewBinding(TelnetSearchActivity target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout with the stated view type. The quoted field name
    // is only a label for the error raised when a required view cannot be bound.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.telnet_name = Utils.findRequiredViewAsType(source, R.id.telnet_name, "field 'telnet_name'", EditText.class);
    target.telnet_idcard = Utils.findRequiredViewAsType(source, R.id.telnet_idcard, "field 'telnet_idcard'", EditText.class);
    target.telnet_phone = Utils.findRequiredViewAsType(source, R.id.telnet_phone, "field 'telnet_phone'", EditText.class);
    target.telnet_company = Utils.findRequiredViewAsType(source, R.id.telnet_company, "field 'telnet_company'", EditText.class);
    target.telnet_school = Utils.findRequiredViewAsType(source, R.id.telnet_school, "field 'telnet_school'", EditText.class);
    target.telnet_face = Utils.findRequiredViewAsType(source, R.id.telnet_face, "field 'telnet_face'", EditText.class);
    target.telnet_trainingclassname = Utils.findRequiredViewAsType(source, R.id.telnet_trainingclassname, "field 'telnet_trainingclassname'", EditText.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelnetSearchActivity target = this.target;
    // A second unbind call throws here. The reference is cleared before the fields so that the
    // same binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so none of them may be
    // used after unbind.
    target.title_tv_content = null;
    target.title_iv_back = null;
    target.telnet_name = null;
    target.telnet_idcard = null;
    target.telnet_phone = null;
    target.telnet_company = null;
    target.telnet_school = null;
    target.telnet_face = null;
    target.telnet_trainingclassname = null;
    target.btn_search = null;
  }
}
