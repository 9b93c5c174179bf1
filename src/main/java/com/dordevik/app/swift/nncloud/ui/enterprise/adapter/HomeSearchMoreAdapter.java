/*
 * Declares an adapter that reports zero items and binds nothing, so a RecyclerView using it has no
 * rows to create or bind. Its three nested holders look up the same app, header and message views
 * by id as the holders in HomePageSearchDataAdapter. Each forwards a tap on its row to a
 * BaseRecyclerItemClickListener along with the row's adapter position. They are separate nested
 * types that only share simple names with the other adapter's holders.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;

public class HomeSearchMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holder for app rows, with an icon and a title view.
     */
    public static class HomeSearchAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView appIconIV;
        TextView appNameIV;

        BaseRecyclerItemClickListener itemClickListener;

        public HomeSearchAppViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            // Registering the holder on the root view makes the whole row the click target.
            itemView.setOnClickListener(this);

            appIconIV = (ImageView) itemView.findViewById(R.id.appIconIV);
            appNameIV = (TextView) itemView.findViewById(R.id.appNameIV);
        }

        @Override
        public void onClick(View v) {
            // The position passed on can be RecyclerView.NO_POSITION while an update is pending,
            // and a listener must be supplied because it is called without a null check.
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Holder for section headers, looking up the title, the check-more text and the top view.
     */
    public static class HomeSearchTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView searTitleTV, checkMoreTV;
        View searchTopView;

        BaseRecyclerItemClickListener itemClickListener;

        public HomeSearchTitleViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);


            searTitleTV = (TextView) itemView.findViewById(R.id.searTitleTV);
            checkMoreTV = (TextView) itemView.findViewById(R.id.checkMoreTV);
            searchTopView = itemView.findViewById(R.id.searchTopView);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Holder for message rows, with title, source and time text views.
     */
    public static class HomeSearchMessViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView searMessTitleTV;
        TextView messFromValueTV;
        TextView messTimeValueTV;

        BaseRecyclerItemClickListener itemClickListener;

        public HomeSearchMessViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.itemClickListener = itemClickListener;

            searMessTitleTV = (TextView) itemView.findViewById(R.id.searMessTitleTV);
            messFromValueTV = (TextView) itemView.findViewById(R.id.messFromValueTV);
            messTimeValueTV = (TextView) itemView.findViewById(R.id.messTimeValueTV);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }
}
