/*
 * Connects the activity's view fields to the views in its layout and later disconnects them. The
 * one-argument constructor looks up views under the activity window's decor view. The two-argument
 * one looks them up under any given root, assigning each of the fifteen fields by id and checking
 * its type. unbind nulls the same fields and may be called only once.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication.information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class PersonalAuthenticationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PersonalAuthenticationInfoActivity target;

  public PersonalAuthenticationInfoActivity_ViewBinding(PersonalAuthenticationInfoActivity target) {
    // The decor view is the window's root, so ids in the activity layout can be found from it;
    // this must run after the layout is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAuthenticationInfoActivity_ViewBinding(PersonalAuthenticationInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and be of the given class; the quoted description
    // names the field in the error raised when it is missing or of the wrong type.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_original = Utils.findRequiredViewAsType(source, R.id.iv_original, "field 'iv_original'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_body = Utils.findRequiredViewAsType(source, R.id.iv_body, "field 'iv_body'", ImageView.class);
    target.btn_modify = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'btn_modify'", Button.class);
    target.btn_submit_modify = Utils.findRequiredViewAsType(source, R.id.btn_submit_modify, "field 'btn_submit_modify'", Button.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ScrollView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    PersonalAuthenticationInfoActivity target = this.target;
    // A second call finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's view fields are null, so any later access through them throws
    // NullPointerException.
    target.title_iv_back = null;
    target.title_tv_content = null;
    target.title_tv_right = null;
    target.tv_status = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_phone = null;
    target.iv_original = null;
    target.iv_back = null;
    target.iv_body = null;
    target.btn_modify = null;
    target.btn_submit_modify = null;
    target.sl = null;
    target.ll1 = null;
    target.et_phone = null;
  }
}
