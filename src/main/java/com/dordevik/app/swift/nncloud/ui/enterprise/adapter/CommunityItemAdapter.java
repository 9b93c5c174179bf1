/*
 * Fills the grid inside one community section, one cell per HomeSecItemBean, showing its name and
 * image. The section's position is fixed when the adapter is constructed. The click listener is
 * captured by each view holder when it is created, and a click reports the section position
 * together with the cell's current adapter position.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.callback.CommunityItemClickListener;

import java.util.List;

public class CommunityItemAdapter extends RecyclerView.Adapter<CommunityItemAdapter.CommunityItemViewHolder> {

    /**
     * Cells to show; getItemCount reads its size, so it must be set before the adapter is
     * attached.
     */
    private List<HomeSecItemBean> homeSecItemBeans;
    /**
     * The enclosing section's index as given by CommunityAdapter; every click from this grid
     * reports it.
     */
    private int parentPosition;
    /**
     * Copied into each holder at creation, so changing it later does not reach holders that
     * already exist.
     */
    private CommunityItemClickListener communityItemClickListener;
    private int count;

    /**
     * Only stores the value; nothing else in this adapter reads count.
     */
    public void setCount(int count) {
        this.count = count;
    }
    public CommunityItemAdapter(int parentPosition) {
        this.parentPosition = parentPosition;
    }
    public void setHomeSecItemBeans(List<HomeSecItemBean> homeSecItemBeans) {
        this.homeSecItemBeans = homeSecItemBeans;
    }

    public void setCommunityItemClickListener(CommunityItemClickListener communityItemClickListener) {
        this.communityItemClickListener = communityItemClickListener;
    }

    @Override
    public CommunityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.personal_cont_item,parent,false);
        // The current listener and parent view are captured here; CommunityAdapter sets the
        // listener before attaching this adapter, so holders get it.
        CommunityItemViewHolder communityItemViewHolder=new CommunityItemViewHolder(view,communityItemClickListener,parent);
        return communityItemViewHolder;
    }

    @Override
    public void onBindViewHolder( CommunityItemViewHolder holder, int position) {//数据绑定
        HomeSecItemBean homeSecItemBean=this.homeSecItemBeans.get(position);
        holder.myAccFunTV.setText(homeSecItemBean.getHomeName());
        // getHomeImage is used as a drawable resource id, not a URL.
        holder.myAccFunIV.setImageResource(homeSecItemBean.getHomeImage());
    }

    @Override
    public int getItemCount() {
        return this.homeSecItemBeans.size();//子view的数量
    }

    /**
     * Declared as an inner class so that onClick can read the outer adapter's parentPosition.
     */
    public class CommunityItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView myAccFunTV;
        ImageView myAccFunIV;
        CommunityItemClickListener itemClickListener;
        ViewGroup viewGroup;

        public CommunityItemViewHolder(View itemView, CommunityItemClickListener itemClickListener,ViewGroup viewGroup) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            // The whole cell is the click target, not just the icon or label.
            itemView.setOnClickListener(this);
            myAccFunIV = itemView.findViewById(R.id.myAccFunIV);
            myAccFunTV = itemView.findViewById(R.id.myAccFunTV);
            this.viewGroup=viewGroup;
        }

        @Override
        public void onClick(View v) {
            // Reports section and cell; for example, the third cell in the second section sends
            // (1, 2).
            itemClickListener.communityItemClickListener(parentPosition,getAdapterPosition());
        }
    }

}
