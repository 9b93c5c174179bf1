package com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class StatisticalAnalysisActivity_ViewBinding implements Unbinder {
  private StatisticalAnalysisActivity target;

  @UiThread
  public StatisticalAnalysisActivity_ViewBinding(StatisticalAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalAnalysisActivity_ViewBinding(StatisticalAnalysisActivity target, View source) {
    this.target = target;

    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_statistical_analysis, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticalAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.recyclerView = null;
  }
}
