/*
 * Links FeedBackQuestionActivity's view fields to the views in its layout and unlinks them again.
 * The constructor looks up each id under the source view and assigns the view to the matching
 * field. unbind nulls those fields. It can succeed only once, because it clears target and a
 * second call throws.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class FeedBackQuestionActivity_ViewBinding implements Unbinder {
  private FeedBackQuestionActivity target;

  public FeedBackQuestionActivity_ViewBinding(FeedBackQuestionActivity target) {
    // With no source view given, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackQuestionActivity_ViewBinding(FeedBackQuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in the message.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_content'", TextView.class);
    target.tv_dealwith = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_tv_dealwith, "field 'tv_dealwith'", TextView.class);
    target.tv_for_dealwith = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_tv_for_dealwith, "field 'tv_for_dealwith'", TextView.class);
    target.tv_have_dealwith = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_tv_have_dealwith, "field 'tv_have_dealwith'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeedBackQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back = null;
    target.title_content = null;
    target.tv_dealwith = null;
    target.tv_for_dealwith = null;
    target.tv_have_dealwith = null;
    target.viewPager = null;
  }
}
