/*
 * Drives the fixed-length "my" page list. Because the view type equals the position, each position
 * gets its own layout. Position 0 is a header with login and register buttons, a message badge and
 * an avatar. Positions 1 to 7 are menu rows drawn from defaultItems, and position 8 is a logout
 * row that exists only when logged in. The caller sets the login flag, message count, items and
 * click listener, then refreshes. Every holder forwards clicks to that listener with its adapter
 * position.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemViewClickListener;
import com.dordevik.app.swift.nncloud.utils.DisplayUtils;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeSecItemBean> defaultItems;
    /**
     * Controls the item count (9 or 8), header visibility and the text of row 7. It takes effect
     * only when the list is rebound.
     */
    private boolean isUserLogin;
    /**
     * Zero hides the header badge; any other value is shown as its number.
     */
    private int msgCount;

    public void setUserLogin(boolean userLogin) {
        isUserLogin = userLogin;
    }

    public MyFragmentAdapter(Context context) {
        this.mContext = context;
    }

    public void setDefaultItems(List<HomeSecItemBean> defaultItems) {
        this.defaultItems = defaultItems;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    /**
     * Captured by each holder when it is created, so it must be set before the first layout. A
     * later call does not reach holders that already exist, and a null listener throws when a row
     * is clicked.
     */
    private BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener;

    public void setBaseRecyclerItemViewClickListener(BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener) {
        this.baseRecyclerItemViewClickListener = baseRecyclerItemViewClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Position 0 gets the header, position 1 gets the "itemone" layout without the spacer
        // view, and position 8 gets the logout row. Positions 2 to 7 get the default layout, and
        // their holders look up defaultItemView.
        if (viewType == 0) {
            // The header holder is also kept in the public field so its message icon and user-name
            // text can be reached outside binding.
            myFragHeadViewHolder = new MyFragHeadViewHolder(
                    getLayout(R.layout.enter_my_head_item, parent), baseRecyclerItemViewClickListener);
            return myFragHeadViewHolder;
        } else if (viewType == 1) {
            return new MyFragDefaultViewHolder(
                    getLayout(R.layout.enter_my_default_itemone, parent), baseRecyclerItemViewClickListener, false);
        } else if (viewType == 8) {
            return new MyFragBottomViewHolder(
                    getLayout(R.layout.enter_my_bottom_item, parent), baseRecyclerItemViewClickListener);
        }
        return new MyFragDefaultViewHolder(getLayout(R.layout.enter_my_default_item, parent), baseRecyclerItemViewClickListener, true);
    }

    /**
     * One badge shared by all header binds. It is created on first use and then re-targeted on
     * each bind.
     */
    private QBadgeView badgeView;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyFragDefaultViewHolder) {
            MyFragDefaultViewHolder defaultViewHolder = (MyFragDefaultViewHolder) holder;
            // The header takes position 0, so menu position p reads item p - 1. For positions 1 to
            // 7, defaultItems must hold at least 7 entries.
            HomeSecItemBean homeSecItemBean = defaultItems.get(position - 1);
            Glide.with(mContext).load(homeSecItemBean.getHomeImage()).into(defaultViewHolder.defaultItemIV);
            defaultViewHolder.defaultItemTV.setText(homeSecItemBean.getHomeName());
            if (isUserLogin) {
                // When logged in, row 7 is relabelled as logout, and position 8 shows the separate
                // bottom logout layout.
                if (position == 7) {
                    defaultViewHolder.defaultItemTV.setText("注销登录");
                }
            } else {
                // When logged out, row 7 is the last row. It is anchored to the parent's bottom
                // with a 15dp margin. Its defaultItemView exists because viewType 7 takes the
                // ifSet branch.
                if (position == 7) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) defaultViewHolder.defaultItemView.getLayoutParams();
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomMargin = DisplayUtils.dp2px(mContext, 15);
                    defaultViewHolder.defaultItemView.setLayoutParams(layoutParams);
                    defaultViewHolder.defaultItemTV.setText("注销登陆");
                }
            }
        } else if (holder instanceof MyFragHeadViewHolder) {
            MyFragHeadViewHolder myFragHeadViewHolder = (MyFragHeadViewHolder) holder;
            if (badgeView==null){
                badgeView = new QBadgeView(mContext);
            }
            badgeView.setBadgeGravity(Gravity.BOTTOM | Gravity.END);
            badgeView.setGravityOffset(2,20, true);
            // hide is used rather than binding a zero count, so the badge disappears when messages
            // are cleared.
            if(msgCount==0){
                badgeView.hide(false);
            }else {
                badgeView.bindTarget(myFragHeadViewHolder.messageTipIV).setBadgeNumber(msgCount);
            }
            // Logged in shows the name, the info buttons and the large click area. Logged out
            // shows only the login and register buttons. Both branches set every one of these
            // views because the header is rebound in place.
            if (isUserLogin) {
                myFragHeadViewHolder.toPerInfoIB.setVisibility(View.VISIBLE);
                myFragHeadViewHolder.myRegisterBtn.setVisibility(View.INVISIBLE);
                myFragHeadViewHolder.myLoginBtn.setVisibility(View.INVISIBLE);
                myFragHeadViewHolder.userNameTV.setVisibility(View.VISIBLE);
                myFragHeadViewHolder.bigClickBtn.setVisibility(View.VISIBLE);
                myFragHeadViewHolder.toPerInfoShowIB.setVisibility(View.VISIBLE);
            } else {
                myFragHeadViewHolder.toPerInfoIB.setVisibility(View.INVISIBLE);
                myFragHeadViewHolder.userNameTV.setVisibility(View.INVISIBLE);
                myFragHeadViewHolder.bigClickBtn.setVisibility(View.INVISIBLE);
                myFragHeadViewHolder.myRegisterBtn.setVisibility(View.VISIBLE);
                myFragHeadViewHolder.myLoginBtn.setVisibility(View.VISIBLE);
                myFragHeadViewHolder.toPerInfoShowIB.setVisibility(View.INVISIBLE);
            }
            // The stored user name decides the header content. An empty name keeps the default
            // avatar and leaves the name text unchanged; otherwise the stored name and avatar URL
            // are shown.
            if("".equals(SpUtils.get("userInfoName",""))){
                myFragHeadViewHolder.myIconTV.setImageResource(R.drawable.my_default_icon);
            }else {
                myFragHeadViewHolder.userNameTV.setText((String) SpUtils.get("userInfoName", ""));
                GlideUtils.loadHeadImage(mContext,(String) SpUtils.get("userInfoUrl", ""),myFragHeadViewHolder.myIconTV);
            }
        }
    }

    /**
     * Logged in gives positions 0 to 8 with the logout row; logged out gives positions 0 to 7.
     */
    @Override
    public int getItemCount() {
        if (isUserLogin) {
            return 9;
        } else {
            return 8;
        }
    }

    /**
     * Passes attachToRoot false so RecyclerView can attach the view itself while still using the
     * parent's layout params.
     */
    private View getLayout(int layoutXML, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutXML, parent, false);
    }

    /**
     * Returning the position makes every row its own view type, so rows never share recycled
     * holders across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public MyFragHeadViewHolder myFragHeadViewHolder;
    public MyFragDefaultViewHolder sevenDefaultViewHolder;

    public static class MyFragHeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener;
        Button myLoginBtn, myRegisterBtn;
        public ImageView messageTipIV;
        ImageButton toPerInfoIB;
        public TextView userNameTV;
        CircleImageView myIconTV;
        Button bigClickBtn;
        ImageButton toPerInfoShowIB;

        /**
         * Only the login, register, message-tip, info and large buttons get click handlers; the
         * avatar, name text and second info button do not.
         */
        MyFragHeadViewHolder(@NonNull View itemView, BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener) {
            super(itemView);
            this.baseRecyclerItemViewClickListener = baseRecyclerItemViewClickListener;
            myLoginBtn = itemView.findViewById(R.id.myLoginBtn);
            myLoginBtn.setOnClickListener(this);
            myRegisterBtn = itemView.findViewById(R.id.myRegisterBtn);
            myRegisterBtn.setOnClickListener(this);
            messageTipIV = itemView.findViewById(R.id.messageTipIV);
            messageTipIV.setOnClickListener(this);
            toPerInfoIB = itemView.findViewById(R.id.toPerInfoIB);
            toPerInfoIB.setOnClickListener(this);
            userNameTV = itemView.findViewById(R.id.userNameTV);
            myIconTV =  itemView.findViewById(R.id.myIconTV);
            bigClickBtn = itemView.findViewById(R.id.bigClickBtn);
            bigClickBtn.setOnClickListener(this);
            toPerInfoShowIB =  itemView.findViewById(R.id.toPerInfoShowIB);
        }

        @Override
        public void onClick(View v) {
            // Reports the header's adapter position, 0 normally or RecyclerView.NO_POSITION if the
            // layout is changing.
            baseRecyclerItemViewClickListener.baseRecyclerItemClick(v, getAdapterPosition());
        }
    }

    public class MyFragDefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener;
        ImageView defaultItemIV;
        public TextView defaultItemTV;
        View defaultItemView;

        /**
         * ifSet is false only for position 1. That holder leaves defaultItemView null, so only
         * rows built with true may touch it.
         */
        public MyFragDefaultViewHolder(@NonNull View itemView, BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener, boolean ifSet) {
            super(itemView);
            this.baseRecyclerItemViewClickListener = baseRecyclerItemViewClickListener;
            defaultItemIV = itemView.findViewById(R.id.defaultItemIV);
            defaultItemTV = itemView.findViewById(R.id.defaultItemTV);
            if (ifSet) {
                defaultItemView = itemView.findViewById(R.id.defaultItemView);
            }
            // The whole row is clickable, and the listener tells rows apart by adapter position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            baseRecyclerItemViewClickListener.baseRecyclerItemClick(v, getAdapterPosition());
        }
    }

    public class MyFragBottomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener;
        Button loginOutBtn;

        public MyFragBottomViewHolder(@NonNull View itemView, BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener) {
            super(itemView);
            this.baseRecyclerItemViewClickListener = baseRecyclerItemViewClickListener;
            loginOutBtn = itemView.findViewById(R.id.loginOutBtn);
            // Only the logout button is clickable; it reports position 8, the only position this
            // holder is created for.
            loginOutBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            baseRecyclerItemViewClickListener.baseRecyclerItemClick(v, getAdapterPosition());
        }
    }


}
