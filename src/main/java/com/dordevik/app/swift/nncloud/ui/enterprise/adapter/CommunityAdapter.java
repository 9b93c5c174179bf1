/*
 * Builds a two-level menu. Each outer row shows a section title and a four-column grid produced by
 * a fresh CommunityItemAdapter. One CommunityItemClickListener is handed down to every inner
 * adapter, so a click reports both the section's position and the item's position within it. The
 * data list must be set before the RecyclerView asks for the item count.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.CommunityDataBean;
import com.dordevik.app.swift.nncloud.callback.CommunityItemClickListener;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {

    private Context mContext;
    /**
     * One entry per section; each provides a title and the list of grid items.
     */
    private List<CommunityDataBean> communityDataBeanList;
    /**
     * Passed to each inner adapter when a row is bound, so it must be set before binding to take
     * effect.
     */
    private CommunityItemClickListener communityItemClickListener;

    public CommunityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCommunityItemClickListener(CommunityItemClickListener communityItemClickListener) {
        this.communityItemClickListener = communityItemClickListener;
    }

    /**
     * Only stores the reference; no notify call is made, so set it before attaching the adapter or
     * notify afterwards.
     */
    public void setCommunityDataBeanList(List<CommunityDataBean> communityDataBeanList) {
        this.communityDataBeanList = communityDataBeanList;
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.personal_community_item,parent,false);
        CommunityViewHolder communityViewHolder=new CommunityViewHolder(view);
        return communityViewHolder;
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position) {
        // A new four-column grid manager and inner adapter are built on every bind, so a recycled
        // row never keeps the previous section's items.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,4);
        holder.perItemRV.setLayoutManager(gridLayoutManager);
        // The row's adapter position becomes the inner adapter's parent position, which its clicks
        // report as the section index.
        CommunityItemAdapter communityItemAdapter=new CommunityItemAdapter(holder.getAdapterPosition());
        communityItemAdapter.setCommunityItemClickListener(communityItemClickListener);
        holder.serviceTitleTV.setText(communityDataBeanList.get(position).getCommunityTitle());
        // The inner adapter's items are set before it is attached, because its getItemCount reads
        // that list.
        communityItemAdapter.setHomeSecItemBeans(communityDataBeanList.get(position).getHomeSecItemBeans());
        holder.perItemRV.setAdapter(communityItemAdapter);
    }

    @Override
    public int getItemCount() {
        // Returns the number of sections in the list set by setCommunityDataBeanList.
        return communityDataBeanList.size();
    }

    public static class CommunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RecyclerView perItemRV;
        TextView serviceTitleTV;
        CommunityItemClickListener communityItemClickListener;
        CardView cardView;

        /**
         * Looks up the inner grid, section title and card views once per holder.
         */
        public CommunityViewHolder(View itemView) {
            super(itemView);
            perItemRV = itemView.findViewById(R.id.perItemRV);
            serviceTitleTV = itemView.findViewById(R.id.serviceTitleTV);
            cardView = itemView.findViewById(R.id.cardView);
        }

        @Override
        public void onClick(View v) {
        }

    }
}
