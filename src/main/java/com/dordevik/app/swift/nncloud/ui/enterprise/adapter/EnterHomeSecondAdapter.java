/*
 * Fills a RecyclerView with one cell per HomeSecItemBean, each showing the bean's name as text and
 * an image that Glide loads from the bean's image value, and reports taps by adapter position. The
 * item list and click listener come in through setters. View holders copy the listener when they
 * are created, so it must be set before the first layout. The list must be set before getItemCount
 * is first asked, because that method reads its size directly.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;

import java.util.List;

public class EnterHomeSecondAdapter extends RecyclerView.Adapter<EnterHomeSecondAdapter.EnterHomeSecondViewHolder> {
    private static final int ITEM_COUNT = 8;
    private Context context;
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;
    private List<HomeSecItemBean> homeSecItemBeans;

    public EnterHomeSecondAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each holder copies this reference in onCreateViewHolder, so a listener set after holders
     * exist does not reach them.
     */
    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
        this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
    }

    /**
     * The list is kept by reference, not copied, and getItemCount and onBindViewHolder read it
     * directly, so it must be non-null before the adapter is attached.
     */
    public void setHomeSecItemBeans(List<HomeSecItemBean> homeSecItemBeans) {
        this.homeSecItemBeans = homeSecItemBeans;
    }

    @Override
    public EnterHomeSecondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_gride_item, parent, false);
        return new EnterHomeSecondViewHolder(view, baseRecyclerItemClickListener);
    }

    @Override
    public void onBindViewHolder(EnterHomeSecondViewHolder holder, final int position) {
        HomeSecItemBean homeSecItemBean = this.homeSecItemBeans.get(position);
        holder.myAccFunTV.setText(homeSecItemBean.getHomeName());
        Glide.with(context).load(homeSecItemBean.getHomeImage()).into(holder.myAccFunIV);
    }

    public static class EnterHomeSecondViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ImageView myAccFunIV;
        TextView myAccFunTV;
        BaseRecyclerItemClickListener listener;

        public EnterHomeSecondViewHolder(View itemview, BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
            super(itemview);
            myAccFunIV = itemview.findViewById(R.id.myAccFunIV);
            myAccFunTV = itemview.findViewById(R.id.myAccFunTV);
            this.listener = baseRecyclerItemClickListener;
            itemview.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows moved items, and it is
            // RecyclerView.NO_POSITION (-1) while the item is pending removal.
            listener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return homeSecItemBeans.size();
    }
}
