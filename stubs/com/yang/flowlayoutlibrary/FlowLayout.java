// Stand-in for yang's FlowLayout (com.yang.flowlayoutlibrary), which is not served: one clickable text tag per
// string, wrapped onto new lines (it reuses the wrapping layout of the hongyang FlowLayout stand-in).
package com.yang.flowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addViews(List<String> list, final OnItemClickListener listener) {
        for (final String content : list) {
            TextView tag = new TextView(getContext());
            tag.setText(content);
            tag.setPadding(12, 4, 12, 4);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(content);
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 12, 8);
            addView(tag, lp);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }
}
