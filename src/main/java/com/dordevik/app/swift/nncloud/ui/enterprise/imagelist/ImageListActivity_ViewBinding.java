/*
 * Looks up the pager and counter views by id under a root view and stores them in
 * ImageListActivity's fields; unbind clears those fields and the stored target.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.imagelist;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ImageListActivity_ViewBinding implements Unbinder {
  private ImageListActivity target;

  public ImageListActivity_ViewBinding(ImageListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ImageListActivity_ViewBinding(ImageListActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.image_vp, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.image_tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_count = null;
  }
}
