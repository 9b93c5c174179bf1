/*
 * Shows one feedback item using values from the launching Intent: the question text, plus the
 * answer only when process is 1. The delete button asks for confirmation before sending the item's
 * id to the presenter. The presenter's delete callbacks close the dialog and show a toast, and on
 * success they also close the screen. The view fields are assigned by
 * CustomerFeedbackDetailActivity_ViewBinding.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/**
 * 详情
 */
public class CustomerFeedbackDetailActivity extends BaseActivity<CustomerFeedBackPresenter> implements View.OnClickListener,CustomerFeedBackContract.IView {

    /**
     * Package-private, so the binding class in this package can assign these fields directly.
     */
    TextView textViewAsk;
    TextView textViewAnswer;

    ImageView imageView4;

    Button buttonDelete;

    TextView title_tv_content;

    ImageView title_iv_back;

    ImageButton shareIB;

    /**
     * Id of the shown item, read from the problemId extra and sent when deleting. It is 0 if the
     * extra is absent.
     */
    private int problemId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_feedback_detail;
    }

    @Override
    protected CustomerFeedBackPresenter initPresenter() {
        return new CustomerFeedBackPresenter();
    }

    @Override
    protected void initView() {
        shareIB.setVisibility(View.INVISIBLE);
        title_tv_content.setText("我的反馈");
        title_tv_content.setTextColor(getResources().getColor(R.color.white));
        title_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing process extra defaults to 0, so the answer is hidden.
        int process = getIntent().getIntExtra("process", 0);
        problemId = getIntent().getIntExtra("problemId", 0);
        if (process == 1 ){
            String answerFromH5 = "" + getIntent().getStringExtra("answer");
            // The answer may contain HTML. fromHtml parses it and toString keeps only the plain
            // text, so "<b>Done</b>" shows as "Done".
            Spanned sp = Html.fromHtml(answerFromH5);
            textViewAnswer.setText(sp.toString());
            textViewAnswer.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden answer and its image take no space in the
            // layout.
            textViewAnswer.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);
        }
        String askFromH5 = "" + getIntent().getStringExtra("ask");
        textViewAsk.setText(askFromH5);
        buttonDelete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        // Only buttonDelete registers this listener, so any click here is a delete request.
        // Nothing is sent until the user confirms, and cancel does nothing.
        DialogUtil.showAlert(this, "温馨提示","您确定要删除本条反馈内容吗？",
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.deleteCustomerFeedBack(problemId);
                    }
                },
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
    }

    /**
     * This screen only calls the presenter's delete, so the list and add callbacks have nothing to
     * do.
     */
    @Override
    public void getFeedBackListSuccess(CustomerFeedBackBean customerFeedBackBean) {

    }

    @Override
    public void getFeedBackListFail(String msg) {
    }

    @Override
    public void addFeedBackSuccess(JsonObject jsonObject) {

    }

    @Override
    public void addFeedBackListFail(String msg) {
    }

    @Override
    public void deleteFeedBackSuccess(JsonObject jsonObject) {
        DialogUtil.dismiss();
        ToastUtil.setToast("删除成功");
        finish();
    }

    @Override
    public void deleteFeedBackListFail(String msg) {
        DialogUtil.dismiss();
        ToastUtil.setToast("" + msg);
    }
}
