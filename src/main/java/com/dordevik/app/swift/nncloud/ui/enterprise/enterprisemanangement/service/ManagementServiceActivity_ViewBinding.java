/*
 * Binds views from a layout to fields of ManagementServiceActivity, and later clears those fields.
 * The two-argument constructor looks up each view by its R.id under the given root and assigns it
 * to the field of the same name. Utils.findRequiredViewAsType fails at bind time if a view is
 * missing or has another type. The one-argument constructor uses the window's decor view as that
 * root. unbind nulls every bound field and may run only once; a second call throws.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ManagementServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null means the bindings are already
   * cleared.
   */
  private ManagementServiceActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set before this runs;
   * otherwise the required lookups fail.
   */
  public ManagementServiceActivity_ViewBinding(ManagementServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores target first so that unbind can later reach the same object; source is the root under
   * which every id is looked up.
   */
  public ManagementServiceActivity_ViewBinding(ManagementServiceActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the view is absent or of the
    // wrong type.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    // Twenty-five TextViews, tv_aa through tv_ga, each bound to the id of the same name. Any id
    // missing from the layout stops the whole binding.
    target.tv_aa = Utils.findRequiredViewAsType(source, R.id.tv_aa, "field 'tv_aa'", TextView.class);
    target.tv_ab = Utils.findRequiredViewAsType(source, R.id.tv_ab, "field 'tv_ab'", TextView.class);
    target.tv_ac = Utils.findRequiredViewAsType(source, R.id.tv_ac, "field 'tv_ac'", TextView.class);
    target.tv_ba = Utils.findRequiredViewAsType(source, R.id.tv_ba, "field 'tv_ba'", TextView.class);
    target.tv_bb = Utils.findRequiredViewAsType(source, R.id.tv_bb, "field 'tv_bb'", TextView.class);
    target.tv_bc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tv_bc'", TextView.class);
    target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
    target.tv_be = Utils.findRequiredViewAsType(source, R.id.tv_be, "field 'tv_be'", TextView.class);
    target.tv_ca = Utils.findRequiredViewAsType(source, R.id.tv_ca, "field 'tv_ca'", TextView.class);
    target.tv_cb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tv_cb'", TextView.class);
    target.tv_cc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'tv_cc'", TextView.class);
    target.tv_cd = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tv_cd'", TextView.class);
    target.tv_ce = Utils.findRequiredViewAsType(source, R.id.tv_ce, "field 'tv_ce'", TextView.class);
    target.tv_da = Utils.findRequiredViewAsType(source, R.id.tv_da, "field 'tv_da'", TextView.class);
    target.tv_db = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tv_db'", TextView.class);
    target.tv_dc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tv_dc'", TextView.class);
    target.tv_dd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tv_dd'", TextView.class);
    target.tv_ea = Utils.findRequiredViewAsType(source, R.id.tv_ea, "field 'tv_ea'", TextView.class);
    target.tv_eb = Utils.findRequiredViewAsType(source, R.id.tv_eb, "field 'tv_eb'", TextView.class);
    target.tv_ec = Utils.findRequiredViewAsType(source, R.id.tv_ec, "field 'tv_ec'", TextView.class);
    target.tv_ed = Utils.findRequiredViewAsType(source, R.id.tv_ed, "field 'tv_ed'", TextView.class);
    target.tv_ee = Utils.findRequiredViewAsType(source, R.id.tv_ee, "field 'tv_ee'", TextView.class);
    target.tv_ef = Utils.findRequiredViewAsType(source, R.id.tv_ef, "field 'tv_ef'", TextView.class);
    target.tv_fa = Utils.findRequiredViewAsType(source, R.id.tv_fa, "field 'tv_fa'", TextView.class);
    target.tv_ga = Utils.findRequiredViewAsType(source, R.id.tv_ga, "field 'tv_ga'", TextView.class);
    // Seven LinearLayouts, ll_a through ll_g, bound the same way as the text views.
    target.ll_a = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'll_a'", LinearLayout.class);
    target.ll_b = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'll_b'", LinearLayout.class);
    target.ll_c = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'll_c'", LinearLayout.class);
    target.ll_d = Utils.findRequiredViewAsType(source, R.id.ll_d, "field 'll_d'", LinearLayout.class);
    target.ll_e = Utils.findRequiredViewAsType(source, R.id.ll_e, "field 'll_e'", LinearLayout.class);
    target.ll_f = Utils.findRequiredViewAsType(source, R.id.ll_f, "field 'll_f'", LinearLayout.class);
    target.ll_g = Utils.findRequiredViewAsType(source, R.id.ll_g, "field 'll_g'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local and nulls the field before clearing, so any later call reaches
    // the guard below.
    ManagementServiceActivity target = this.target;
    // Guards against a second unbind, which would otherwise quietly null fields on an object
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to each view so these fields no longer keep the view tree
    // reachable after unbinding.
    target.title_tv_content = null;
    target.title_iv_back = null;
    target.tv_aa = null;
    target.tv_ab = null;
    target.tv_ac = null;
    target.tv_ba = null;
    target.tv_bb = null;
    target.tv_bc = null;
    target.tv_bd = null;
    target.tv_be = null;
    target.tv_ca = null;
    target.tv_cb = null;
    target.tv_cc = null;
    target.tv_cd = null;
    target.tv_ce = null;
    target.tv_da = null;
    target.tv_db = null;
    target.tv_dc = null;
    target.tv_dd = null;
    target.tv_ea = null;
    target.tv_eb = null;
    target.tv_ec = null;
    target.tv_ed = null;
    target.tv_ee = null;
    target.tv_ef = null;
    target.tv_fa = null;
    target.tv_ga = null;
    target.ll_a = null;
    target.ll_b = null;
    target.ll_c = null;
    target.ll_d = null;
    target.ll_e = null;
    target.ll_f = null;
    target.ll_g = null;
  }
}
