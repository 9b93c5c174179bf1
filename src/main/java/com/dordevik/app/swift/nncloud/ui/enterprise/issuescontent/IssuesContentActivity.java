/*
 * Shows one feedback question in detail and moves it through its status codes, with the buttons
 * chosen by the current user's role. initView reads the question id and list type from the intent,
 * and the role and user id from SpUtils. initData asks the presenter for details;
 * getFeedbackInfoSuccess fills the views, stores the bean and progress, and calls
 * upDateButtonStatus to label the bottom and title-right buttons. Clicks dispatch on those labels
 * to presenter update calls that carry a progress code string, and updateSuccess refetches so the
 * labels follow the new status. A child screen returning result code 2 also triggers a refetch.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.FeedbackInfoBean;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.FeedbackAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.IssuesContentAdapter;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName IssuesContentActivity
 * @Description 问题内容
 */

public class IssuesContentActivity extends BaseActivity<IssuesContentPresenter> implements IssuesContentContract.IView, View.OnClickListener {
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.issuescontent_btn)
    Button bottomButton;
    @BindView(R.id.feedback_btn_left)
    Button bottomLeftBtn;
    @BindView(R.id.feedback_btn_right)
    Button bottomRightBtn;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;

    @BindView(R.id.tv_qes_title)
    TextView tv_qes_title;
    @BindView(R.id.tv_qes_content)
    TextView tv_qes_content;
    @BindView(R.id.tv_qes_creattime)
    TextView tv_qes_creattime;
    @BindView(R.id.tv_qes_name)
    TextView tv_qes_name;
    @BindView(R.id.image_recyclerview)
    RecyclerView image_recyclerview;
    @BindView(R.id.feedback_list)
    RecyclerView feedbackList;
    @BindView(R.id.tv_qes_type)
    TextView tv_qes_type;
    @BindView(R.id.tv_qes_officename)
    TextView tv_qes_officename;
    @BindView(R.id.issues_content_ing)
    RelativeLayout rl_issue;
    @BindView(R.id.no_data)//无内容
    TextView no_data;
    @BindView(R.id.cb_collect)//收藏与取消收藏
    CheckBox cbCollect;

    @BindView(R.id.issues_content_iv_image)
    RoundedImageView issues_content_iv_image;

    /**
     * Last question details loaded; null until the first successful fetch, so the click handlers
     * that read it rely on data having arrived first.
     */
    private FeedbackInfoBean feedbackInfoBean;
    /**
     * Question id from the intent, normalized through an int parse, so "007" becomes "7".
     */
    private String questionId;
    /**
     * User id as text; "0" when SpUtils holds no id, since the default there is 0.
     */
    private String userId;

    /**
     * Role code parsed from the stored "character" value; 2 selects the department-side labels in
     * upDateButtonStatus and is passed to FeedbackAdapter.
     */
    int userType = 1;
    /**
     * Indexed by the question type minus one, so type "1" shows the first entry and "3" the third.
     */
    String[] questionType = new String[]{"咨询", "投诉", "建议"};
    /**
     * The three menus offered by 处理反馈; the onClick choice between them depends on progress.
     */
    String[] dealReply0 = new String[]{"删除该反馈"};
    String[] dealReply1 = new String[]{"关闭该反馈", "删除该反馈"};
    String[] dealReply2 = new String[]{"转交相关部门", "自行答复该问题", "关闭该反馈", "删除该反馈"};

    /**
     * Addressee passed to the write-message screen; only set in some branches, otherwise it keeps
     * its earlier value or stays null.
     */
    private String questionUserName;
    /**
     * Unlike questionProgress, which falls back to 0 on an empty status, progress keeps its
     * previous value when the status string is empty.
     */
    private int progress;
    private int questionProgress;

    /**
     * List type from the intent: 0 or 2 show the collect box, and only 1 lets upDateButtonStatus
     * set the bottom button.
     */
    private int type;
    @Override
    protected IssuesContentPresenter initPresenter() {
        return new IssuesContentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_issuescontent_activity;
    }

    @Override
    protected void initView() {
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a number.
        questionId = String.valueOf(Integer.parseInt(getIntent().getStringExtra("questionId")));
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        title_tv_content.setText("问题内容");
        title_iv_back.setVisibility(View.VISIBLE);
        // The stored role must be numeric text for this parse to succeed.
        userType = Integer.parseInt((String) SpUtils.get("character", ""));
        // The stored user id is read as an int.
        userId = String.valueOf(((int) SpUtils.get("userId", 0)));
        if (type == 0 || type == 2) {
            cbCollect.setVisibility(View.VISIBLE);
        } else {
            cbCollect.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        bottomLeftBtn.setOnClickListener(this);
        bottomRightBtn.setOnClickListener(this);
        title_tv_right.setOnClickListener(this);
        cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the id again at click time rather than using the field, so a login made
                // after the screen opened counts; 0 means no login, so the box is unchecked and
                // the login screen opens.
                int userId = (int) SpUtils.get("userId", 0);
                if (userId != 0) {
                    mPresenter.collect(String.valueOf(userId), questionId);
                } else {
                    cbCollect.setChecked(false);
                    IntentUtils.getInstance().gotoLoginActivity(IssuesContentActivity.this, (String) SpUtils.get("character", ""));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the same text as the userId field by string concatenation.
        mPresenter.getFeedBackInfo(questionId, SpUtils.get("userId", 0) + "");
    }

    /**
     * Asks for confirmation, then sends the given progress code with an empty reason; the cancel
     * button does nothing.
     */
    public void showDialog(String s, final String questionProgress) {
        DialogUtil.showAlert(this, null, s, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.update(IssuesContentActivity.this.questionId, IssuesContentActivity.this.userId, IssuesContentActivity.this.feedbackInfoBean.questionOfficeId, questionProgress, "");
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Attachment URLs, cleared and refilled on every fetch; the same list instance is handed to
     * the image adapter and the image viewer.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.issuescontent_btn:
                // Dispatches on the visible label, so the texts set in upDateButtonStatus must
                // match these cases exactly.
                switch (bottomButton.getText().toString()) {
                    case "留言":
                    case "继续留言":
                        // When replies exist and progress is 3 or more, the message goes to the
                        // office of the last reply; otherwise the earlier questionUserName is
                        // reused.
                        if (feedbackInfoBean.childList.size() != 0 && questionProgress >= 3) {
                            questionUserName = feedbackInfoBean.childList.get(feedbackInfoBean.childList.size() - 1).questionOfficeName;
                        }
                        // Mode "0" here; the other write-message calls use "1" for a self reply
                        // and "2" for an office tap.
                        IntentUtils.getInstance().gotoWriteMessageActivity(IssuesContentActivity.this, questionId, "0", questionUserName);
                        break;
                    case "受理该问题":
                        // Accepting moves the question to status "2".
                        mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "2", "");
                        break;
                    case "重新发起问题反馈":
                        IntentUtils.getInstance().gotoSubmitFeedBackActivityWithParams(this, feedbackInfoBean.questionTitle, feedbackInfoBean.questionContent,
                                feedbackInfoBean.questionType, feedbackInfoBean.questionPrivilege, feedbackInfoBean.questionOfficeName);
                        break;
                }
                break;
            case R.id.feedback_btn_left:
                // Left button sends status "1"; right button sends "9" together with a reason.
                mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "1", "");
                break;
            case R.id.feedback_btn_right:
                DialogUtil.showButtomDialog(this, R.layout.dialogbuttom, new DialogUtil.DialogOnItemListener() {
                    @Override
                    public void onItemListener(View view, int position, String entryName) {
                        ScreenUtils.hideSoftInput(IssuesContentActivity.this);
                        // An empty reason only shows a toast, so no rejection is sent without
                        // text.
                        if (TextUtils.isEmpty(entryName)) {
                            Toast.makeText(IssuesContentActivity.this, "请填写未通过原因", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "9", entryName);
                        }
                    }
                });
                break;
            case R.id.title_tv_right:
                // Title-right actions are also chosen by their label, set in upDateButtonStatus.
                switch (title_tv_right.getText().toString())
                {
                    case "删除反馈":
                        showDialog("是否删除该反馈","10");
                        break;
                    case "关闭反馈":
                        showDialog("是否关闭该反馈","8");
                        break;
                    case "确认解答":
                        DialogUtil.showButtomDialog(this, R.layout.dialogconfirm, new DialogUtil.DialogOnItemListener() {
                            @Override
                            public void onItemListener(View view, int position, String entryName) {
                                mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "6", "");
                            }
                        });
                        break;
                    case "处理反馈":

                        // Menu by progress: 0, 1, 6, 7 or 9 give close and delete; 8 gives delete
                        // only; any other value gives all four entries. Example: progress 3 offers
                        // transfer, self reply, close and delete.
                        DialogUtil.showButtomDialogCustom(this, progress == 1 || progress == 0 || progress == 6 || progress == 9 || progress == 7 ? dealReply1
                                : progress == 8 ? dealReply0 : dealReply2, new DialogUtil.DialogOnItemListener() {
                            @Override
                            public void onItemListener(View view, int position, String entryName) {
                                // The tapped label is read from the item view instead of using the
                                // position, because the same position means different actions in
                                // different menus.
                                TextView item = (TextView) view.findViewById(R.id.buttom_dialog_item_tv);
                                String msg = item.getText().toString();
                                switch (msg) {
                                    case "转交相关部门":
                                        // Loads offices; getOfficeListSuccess then opens the
                                        // picker that sends status "3".
                                        mPresenter.getOfficeList();
                                        break;
                                    case "自行答复该问题":
                                        // With replies and progress 3 or more the addressee is the
                                        // last reply's office; with replies below 3 it is the last
                                        // reply's user name.
                                        if (feedbackInfoBean.childList.size() != 0 && questionProgress >= 3) {
                                            questionUserName = feedbackInfoBean.childList.get(feedbackInfoBean.childList.size() - 1).questionOfficeName;
                                        } else if (feedbackInfoBean.childList.size() != 0) {
                                            questionUserName = feedbackInfoBean.childList.get(feedbackInfoBean.childList.size() - 1).questionUserName;
                                        }
                                        IntentUtils.getInstance().gotoWriteMessageActivity(IssuesContentActivity.this, questionId, "1", questionUserName);
                                        break;
                                    case "关闭该反馈":

                                        mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "8", "");
                                        break;
                                    case "删除该反馈":
                                        mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "10", "");
                                        break;
                                }
                            }
                        });
                        break;
                }
        }
    }


    @Override
    public void getFeedbackInfoSuccess(final FeedbackInfoBean info) {
        // Two separate checks: a null result only swaps in the error text, a non-null one fills
        // the whole screen.
        if (info == null) {
            rl_issue.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            no_data.setText("获取详情失败");
        }
        if (info != null) {
            list.clear();
            feedbackInfoBean = info;
            // questionProgress is 0 for an empty status, while progress below only changes when
            // the status is present.
            questionProgress = TextUtils.isEmpty(feedbackInfoBean.questionProgress) ? 0 : Integer.parseInt(feedbackInfoBean.questionProgress);
            if (!TextUtils.isEmpty(info.questionUserUrl)) {
                GlideUtils.loadImage(this, info.questionUserUrl, issues_content_iv_image);
            }
            if (!TextUtils.isEmpty(feedbackInfoBean.questionProgress)) {
                progress = Integer.parseInt(feedbackInfoBean.questionProgress);
            }
            tv_qes_title.setText(info.questionTitle);
            tv_qes_content.setText(info.questionContent);
            // Shows only the date part of the timestamp, in yyyy-MM-dd form.
            tv_qes_creattime.setText(DateUtils.timeStampToDate(info.questionCreateTime + "", "yyyy-MM-dd"));
            tv_qes_name.setText(info.questionUserName);
            //设置图片
            if (info.attachmentList != null && info.attachmentList.size() != 0) {
                for (int i = 0; i < info.attachmentList.size(); i++) {
                    list.add(info.attachmentList.get(i).attachmentUrl);
                }
                // Attachments are laid out four per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(IssuesContentActivity.this, 4);
                image_recyclerview.setLayoutManager(gridLayoutManager);
                IssuesContentAdapter adapter = new IssuesContentAdapter(R.layout.enterprise_writemessage_activity_item, list);
                image_recyclerview.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any tap opens the whole image list, whatever the position.
                        IntentUtils.getInstance().gotoImageListActivity(IssuesContentActivity.this,list);
                    }
                });
            }
            //是否收藏
            if (info.questionCollet.equals("1")) {
                cbCollect.setChecked(true);
            } else {
                cbCollect.setChecked(false);
            }
            //征求部门
            tv_qes_officename.setText(info.questionOfficeName);
            // Hidden when the office name is empty; setButton also skips setting empty text.
            setButton(tv_qes_officename, info.questionOfficeName, TextUtils.isEmpty(info.questionOfficeName) ? View.GONE : View.VISIBLE);
            //问题类型
            setButton(tv_qes_type, TextUtils.isEmpty(info.questionType) ? "" : questionType[Integer.parseInt(info.questionType) - 1], TextUtils.isEmpty(info.questionType) ? View.GONE : View.VISIBLE);
            // Only list type 1 gets status-based buttons; other types hide the bottom button while
            // title-right keeps its previous visibility.
            if (type != 1) {
                bottomButton.setVisibility(View.GONE);
            } else {
                upDateButtonStatus(info.questionProgress);
            }
            // Role "2" with authority "0" hides both action controls, overriding what
            // upDateButtonStatus just set.
            if ("2".equals(SpUtils.get("character", "")) && "0".equals(info.questionAuth)) {
                title_tv_right.setVisibility(View.GONE);
                bottomButton.setVisibility(View.GONE);
            }
            // The reply adapter is rebuilt on each fetch with the role, progress and authority, so
            // its content follows every refresh.
            FeedbackAdapter adapter = new FeedbackAdapter(info.childList, userType, info.questionProgress, info.questionAuth);
            feedbackList.setLayoutManager(new LinearLayoutManager(this));
            feedbackList.setAdapter(adapter);
            adapter.setOnOfficeClick(new FeedbackAdapter.OnOfficeClick() {
                @Override
                public void onOfficeClick(int pos) {
                    // Tapping a reply's office opens the write-message screen in mode "2",
                    // addressed to that reply's office.
                    IntentUtils.getInstance().gotoWriteMessageActivity(IssuesContentActivity.this, questionId, "2", info.childList.get(pos).questionOfficeName);
                }
            });
        }
    }

    @Override
    public void updateSuccess(String data) {
        // Any status change refetches the details, which runs upDateButtonStatus again with the
        // new status.
        mPresenter.getFeedBackInfo(questionId, userId);
    }

    @Override
    public void getInfoFail(String msg) {
        ToastUtil.setToast("获取详情失败");
    }

    @Override
    public void getOfficeListSuccess(List<OfficeBean> officeBeans) {
        // Names keep the order of the beans, so the picker index maps back to the matching office.
        List<String> officeNames = new ArrayList<>();
        for (int i = 0; i < officeBeans.size(); i++) {
            officeNames.add(officeBeans.get(i).getOfficeName());
        }
        officeDialog(officeNames, officeBeans);
    }

    @Override
    public void collectSuccess() {
        // The checkbox has already toggled by the time the click sends the request, so its current
        // state tells which action succeeded.
        if (cbCollect.isChecked()) {
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void degreeSuccess() {
        ToastUtil.setToast("评价成功");
        // After rating, status "7" is sent; its refetch hides the buttons and does not reopen the
        // rating dialog, which only shows on "6".
        mPresenter.update(questionId, userId, feedbackInfoBean.questionOfficeId, "7", "");

    }

    private void officeDialog(List<String> list, final List<OfficeBean> officeBean) {
        // The picked index is used to read the office id from officeBean, which shares the order
        // of list.
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(false);
        // The picker opens with the second entry selected.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                mPresenter.update(questionId, userId, officeBean.get(index).getOfficeId(), "3", "");
            }
        });
        picker.show();
    }

    /**
     * 根据返回的状态来判断按钮样式
     */
    public void upDateButtonStatus(String status) {
        // Hides the two-button bar first, so only status "0" for role 2 shows it again. Status
        // codes with no case leave the other buttons as they were. Example: status "1" with role 2
        // gives "受理该问题" at the bottom and "处理反馈" at the top right.
        llBottom.setVisibility(View.GONE);
        switch (status) {
            case "0":
                // An empty label leaves the button's earlier text in place; only its visibility
                // changes.
                setButton(bottomButton, "", userType == 2 ? View.GONE : View.VISIBLE);
                setButton(title_tv_right, userType == 2 ? "处理反馈" : "关闭反馈", View.VISIBLE);
                llBottom.setVisibility(userType == 2 ? View.VISIBLE : View.GONE);
                break;
            case "1":
                setButton(bottomButton, userType == 2 ? "受理该问题" : "继续留言", View.VISIBLE);
                setButton(title_tv_right, userType == 2 ? "处理反馈" : "关闭反馈", View.VISIBLE);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
                // Statuses 2 to 5 share one layout: role 2 replies and manages, other users
                // continue the conversation or confirm the answer.
                setButton(bottomButton, userType == 2 ? "留言" : "继续留言", View.VISIBLE);
                setButton(title_tv_right, userType == 2 ? "处理反馈" : "确认解答", View.VISIBLE);
                break;
            case "6":
                bottomButton.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                setButton(title_tv_right, userType == 2 ? "处理反馈" : "关闭反馈", userType == 2 ? View.VISIBLE : View.GONE);
                // Users not in role 2 get the rating dialog every time status "6" loads, until the
                // rating moves the status to "7".
                if(userType!=2){
                    show();
                }
                break;
            case "7":
                bottomButton.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                setButton(title_tv_right, userType == 2 ? "处理反馈" : "关闭反馈", userType == 2 ? View.VISIBLE : View.GONE);
                break;
            case "8":
                bottomButton.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                // At status "8" role 2 can only delete; other users see no title-right action.
                setButton(title_tv_right, userType == 2 ? "删除反馈" : "关闭反馈", userType == 2 ? View.VISIBLE : View.GONE);
                break;
            case "10":
                bottomButton.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                // Status "10" hides every action.
                title_tv_right.setVisibility(View.GONE);
                break;
            case "9":
                // Role 2 loses the bottom button here, while other users can resubmit with the old
                // title, content, type, privilege and office.
                setButton(bottomButton, userType == 2 ? "" : "重新发起问题反馈", userType == 2 ? View.GONE : View.VISIBLE);
                setButton(title_tv_right, userType == 2 ? "处理反馈" : "关闭反馈", View.VISIBLE);
                break;
        }
    }

    public void show() {
        // On confirm the four ratings are truncated to whole numbers before sending, so 3.5 stars
        // is sent as "3".
        DialogUtil.showButtomDialog(this, R.layout.dialogconfirmscore, new DialogUtil.DialogOnItemListener() {
            @Override
            public void onItemListener(View view, int position, String entryName) {
                RatingBar ratingBar1 = (RatingBar) view.findViewById(R.id.ratingBar1);
                RatingBar ratingBar2 = (RatingBar) view.findViewById(R.id.ratingBar2);
                RatingBar ratingBar3 = (RatingBar) view.findViewById(R.id.ratingBar3);
                RatingBar ratingBar4 = (RatingBar) view.findViewById(R.id.ratingBar4);

                mPresenter.degree(questionId, feedbackInfoBean.questionOfficeId, userId, (int) ratingBar1.getRating() + "", (int) ratingBar2.getRating() + "", (int) ratingBar3.getRating() + "", (int) ratingBar4.getRating() + "");
            }
        });
    }

    /**
     * 设置按钮显示
     */
    public void setButton(TextView btn, String content, int visible) {
        // Visibility is always applied, but text only when non-empty, so passing "" keeps the
        // label that was already there.
        btn.setVisibility(visible);
        if (!TextUtils.isEmpty(content)) {
            btn.setText(content);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches only when both the request code and the result code are 2.
        if (resultCode == 2 && requestCode == 2) {
            mPresenter.getFeedBackInfo(questionId, SpUtils.get("userId", 0) + "");
        }
    }
}
