/*
 * Callback that reports a list item click with the clicked view and its position.
 */
package com.dordevik.app.swift.nncloud.callback;

import android.view.View;

public interface BaseRecyclerItemViewClickListener {

    void baseRecyclerItemClick(View view,int position);
}
