/*
 * Butter Knife view binding for WebViewActivity. It finds the title bar, bridge web view,
 * file-check button and share button under the decor view and stores them in the activity's
 * fields. unbind nulls those fields and forbids a second call.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dordevik.app.swift.nncloud.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // The title and back fields use the shared title-bar ids title_tv_content and title_iv_back
    // rather than ids named after the fields.
    target.webTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'webTitleTV'", TextView.class);
    target.webBackBtn = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'webBackBtn'", ImageView.class);
    // A missing view or one of the wrong type makes findRequiredViewAsType throw, naming the
    // quoted field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.bu_check_file = Utils.findRequiredViewAsType(source, R.id.bu_check_file, "field 'bu_check_file'", Button.class);
    target.shareIB = Utils.findRequiredViewAsType(source, R.id.shareIB, "field 'shareIB'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // The target is cleared right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTitleTV = null;
    target.webBackBtn = null;
    target.webView = null;
    target.bu_check_file = null;
    target.shareIB = null;
  }
}
