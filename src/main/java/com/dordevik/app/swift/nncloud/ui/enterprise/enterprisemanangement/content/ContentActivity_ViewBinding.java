/*
 * Butter Knife binder for ContentActivity. It looks up the title bar views and a content text
 * view, assigns them to the activity, and clears them on unbind.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  public ContentActivity_ViewBinding(ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    this.target = target;

    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    // The field tv_content is bound to the layout id tv_enterprise_manangement_service_content, so
    // the field name and the id name differ.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_manangement_service_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.tv_content = null;
  }
}
