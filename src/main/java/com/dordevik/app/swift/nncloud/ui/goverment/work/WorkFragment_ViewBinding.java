package com.dordevik.app.swift.nncloud.ui.goverment.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.titleIB = Utils.findRequiredViewAsType(source, R.id.titleIB, "field 'titleIB'", ImageButton.class);
    target.govermentContentRV = Utils.findRequiredViewAsType(source, R.id.govermentContentRV, "field 'govermentContentRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.titleIB = null;
    target.govermentContentRV = null;
  }
}
