/*
 * Callback that reports a list item click by its position alone.
 */
package com.dordevik.app.swift.nncloud.callback;

public interface BaseRecyclerItemClickListener {
    void baseRecyclerItemClick(int position);
}
