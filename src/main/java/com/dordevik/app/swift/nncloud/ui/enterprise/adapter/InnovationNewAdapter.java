/*
 * Lists innovation records in a RecyclerView with one row per record and no header, so adapter
 * positions equal list indices. setRecordsBeans and setBaseRecyclerItemClickListener must run
 * before the adapter is used: getItemCount reads the list size directly, and each holder keeps the
 * listener it was built with. Only the detail button in a row reports taps, passing that row's
 * position to the listener.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class InnovationNewAdapter extends RecyclerView.Adapter<InnovationNewAdapter.InnovationNewViewHolder> {

    private List<InnovationBean.RecordsBean> recordsBeans;
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;

    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
        this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
    }

    public void setRecordsBeans(List<InnovationBean.RecordsBean> recordsBeans) {
        this.recordsBeans = recordsBeans;
    }

    @Override
    public InnovationNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.innovation_new_item,
                parent, false);

        // The listener is captured at this point, so a listener set after rows exist is never seen
        // by those rows.
        return new InnovationNewViewHolder(view, baseRecyclerItemClickListener);
    }

    @Override
    public void onBindViewHolder(InnovationNewViewHolder holder, int position) {
        // Reads the record at the same index as the position; the time uses the same
        // timestamp-to-text format as InnovationAdapter.
        InnovationBean.RecordsBean recordsBean = recordsBeans.get(position);
        holder.innovationTitleTV.setText(recordsBean.getTitle());
        holder.subTitleTV.setText(recordsBean.getCategoryName());
        holder.timeTV.setText(DateUtils.timeStampToDate(String.valueOf(recordsBean.getCreateDate()), "yyyy年MM月dd日 HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, so setRecordsBeans must be given a list
        // before the adapter is attached.
        return recordsBeans.size();
    }

    public static class InnovationNewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BaseRecyclerItemClickListener itemClickListener;

        TextView innovationTitleTV, subTitleTV, timeTV;
        Button innovaDetailBtn;

        public InnovationNewViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);

            this.itemClickListener = itemClickListener;

            innovationTitleTV = itemView.findViewById(R.id.innovationTitleTV);
            subTitleTV = itemView.findViewById(R.id.subTitleTV);
            timeTV = itemView.findViewById(R.id.timeTV);
            innovaDetailBtn = itemView.findViewById(R.id.innovaDetailBtn);
            // Only the button is wired, not the whole row, so tapping elsewhere in the row does
            // nothing.
            innovaDetailBtn.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The adapter position is the record index directly; RecyclerView gives NO_POSITION
            // (-1) if the position is unknown when the tap happens.
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }
}
