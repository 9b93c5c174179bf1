/*
 * Lists one row per message type with its latest message, time and unread count, loaded for the
 * stored user id each time the screen resumes. initView builds the adapter before initListener
 * attaches the click handlers, and onResume asks the presenter for the list. The presenter's
 * callback replaces the adapter data, and tapping a row opens the detail list for that row's
 * messageType.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.List;

/**
 * 消息界面：各类消息的最新一条和未读数量
 */
public class MsgNotificationActivity extends BaseActivity<MsgNotificationPresenter> implements MsgNotificationContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    RecyclerView recyclerView;
    private BaseQuickAdapter<MsgNotificationBean, BaseViewHolder> adapter;

    /**
     * 消息类别名称 messageType: 1 问题反馈 2 系统通知
     */
    public static String getTypeName(String messageType) {
        // Only "1" maps to the feedback label; any other value, null included, gets the system
        // notice label. The detail screen reuses this method for its title.
        return "1".equals(messageType) ? "问题反馈" : "系统通知";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_msgnotification_activity;
    }

    @Override
    protected MsgNotificationPresenter initPresenter() {
        return new MsgNotificationPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        recyclerView = findViewById(R.id.msg_notification_recyclerView);
        title_tv_content.setText("消息");
        title_iv_back.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through getMsgNotificationSuccess.
        adapter = new BaseQuickAdapter<MsgNotificationBean, BaseViewHolder>(R.layout.enterprise_msgnotification_activity_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, MsgNotificationBean item) {
                // A zero timestamp or a zero count leaves that text blank. Otherwise the timestamp
                // is turned into a string and formatted as yyyy/MM/dd HH:mm, and a count of 3
                // shows as "3".
                helper.setText(R.id.tv_type_name, getTypeName(item.getMessageType()))
                        .setText(R.id.tv_title, item.getMessageContent())
                        .setText(R.id.tv_time, item.getMessageCreateTime() == 0 ? "" : DateUtils.timeStampToDate(item.getMessageCreateTime() + "", "yyyy/MM/dd HH:mm"))
                        .setText(R.id.tv_count, item.getCount() == 0 ? "" : item.getCount() + "");
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than in initData. Returning from the detail screen, which
        // marks that type read, therefore reloads the counts. A missing stored userId falls back
        // to 0.
        mPresenter.getMsgNotification((Integer) SpUtils.get("userId", 0));
    }

    @Override
    public void getMsgNotificationSuccess(List<MsgNotificationBean> list) {
        adapter.setNewData(list);
        // The data was already replaced above, so old rows are gone; the empty view is added only
        // for a null or empty list.
        if (list == null || list.size() == 0) {
            adapter.setEmptyView(getView());
        }
    }

    /**
     * Left empty because this screen only requests the per-type summary.
     */
    @Override
    public void getMsgNotificationDetailSuccess(MsgNotificationItemBean bean) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgNotificationBean bean = (MsgNotificationBean) adapter.getData().get(position);
        // Passes only the message type; the detail screen loads its own pages for it.
        IntentUtils.getInstance().gotoMsgNotificationDetailActivity(this, bean.getMessageType());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }
}
