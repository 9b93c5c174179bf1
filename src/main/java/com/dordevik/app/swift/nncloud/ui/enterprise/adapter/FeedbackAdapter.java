/*
 * Binds feedback conversation entries into a RecyclerView through BaseMultiItemQuickAdapter,
 * picking one of two layouts from each bean's item type: 0 for plain messages and 1 for entries
 * whose content starts with a bracketed status tag. Every bind first fills the shared header
 * (name, formatted time, avatar loaded with Glide), then the type-specific body, and rebuilds a
 * grid of attachment thumbnails four to a row. The adapter-level userType, questionAuth and
 * progress are fixed at construction and decide whether a type 1 entry shows its reply button and
 * whether it can be tapped. Taps on that button go to the OnOfficeClick listener with the holder's
 * current position.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.FeedbackChildBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends BaseMultiItemQuickAdapter<FeedbackChildBean,BaseViewHolder> {


    /**
     * Adapter-wide progress code, the same for every item; when it is "6", "7" or "8", the reply
     * button on a type 1 entry is shown grey and not clickable.
     */
    private String progress;
    /**
     * Optional receiver for reply-button taps; if it is left null, taps do nothing.
     */
    private OnOfficeClick onOfficeClick;
    /** 回复按钮权限，1 显示，0 隐藏 */
    private String questionAuth;
    /**
     * Only the value 2 lets the reply button appear; every other value hides it.
     */
    private int userType;

    public FeedbackAdapter(List<FeedbackChildBean> data,int userType,String progress,String questionAuth) {
        super(data);
        this.userType = userType;
        this.progress = progress;
        this.questionAuth = questionAuth;
        // Type 1 uses the auto-reply layout and type 0 the message layout; no layout is registered
        // here for any other type.
        addItemType(1, R.layout.feedback_item_autoreply);
        addItemType(0, R.layout.feedback_item_message);
    }

    public void setOnOfficeClick(OnOfficeClick onOfficeClick) {
        this.onOfficeClick = onOfficeClick;
    }

    @Override
    public List<FeedbackChildBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(final BaseViewHolder helper, FeedbackChildBean item) {
        helper.setText(R.id.tv_qes_mes_name, item.questionUserName);
        // The raw timestamp is turned into a string before DateUtils formats it as year-month-day
        // hours:minutes.
        helper.setText(R.id.tv_qes_mes_time, DateUtils.timeStampToDate(item.questionCreateTime+"","yyyy-MM-dd HH:mm"));
        Glide.with(mContext).load(item.questionUserUrl).into((ImageView) helper.getView(R.id.rv_qes_head));
        int itemViewType=helper.getItemViewType();
        switch (itemViewType){
            case 0:
                helper.setText(R.id.tv_status_content,item.questionContent);
                LinearLayout llLayout=helper.getView(R.id.ll_image);
                // Holders are recycled, so thumbnails added for an earlier item must be cleared
                // before this item's rows are built.
                llLayout.removeAllViews();
                // Each thumbnail is a square a quarter of the screen width less 100dp; on a 1080px
                // screen at 3x density that is (1080 - 300) / 4 = 195px.
                int imageWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 100)) / 4;
                // Holds every attachment URL, so a tap on any thumbnail opens the whole list, not
                // just the tapped image.
                final List<String> stringList = new ArrayList<>();
                if(item.attachmentList!=null&&item.attachmentList.size()>0){
                    for (int i = 0; i <item. attachmentList.size(); i++) {
                        stringList.add(item.attachmentList.get(i).attachmentUrl);
                    }
                    int size = item.attachmentList.size();
                    int length = 4 ;//每行显示的张数
                    // The row count is the ceiling of size / 4: 5 attachments give 1 + 1 = 2 rows,
                    // and 8 give exactly 2.
                    int row = size % length == 0 ? size / length : size / length + 1;
                    int record = 0;
                    for (int i = 0; i < row; i++) {
                        // loopCount is the exclusive end index for this row: record + 4 for a full
                        // row, size for the last one; with 5 attachments, row 0 covers indexes 0
                        // to 3 and row 1 covers index 4 only.
                        int loopCount = record = (i == row - 1 ? size : record + length);
                        // Inflated without a parent, so each row is added to the container
                        // explicitly after it is filled.
                        View rowView = mLayoutInflater.inflate(R.layout.feedback_item_row_layout, null);
                        LinearLayout rowLayout = (LinearLayout) rowView;
                        for (int j = i * length; j < loopCount; j++) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setScaleType(ImageView.ScaleType.CENTER);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IntentUtils.getInstance().gotoImageListActivity(mContext, stringList);
                                }
                            });
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                            // The first image in each row (j a multiple of 4) gets an 8dp left
                            // margin, and the others get 12dp.
                            if (j % length == 0) {
                                params.leftMargin = ScreenUtils.dp2px(mContext,8.0F);
                            }else{
                                params.leftMargin = ScreenUtils.dp2px(mContext,12.0F);
                            }
                            params.bottomMargin = ScreenUtils.dp2px(mContext,12.0F);
                            imageView.setLayoutParams(params);
                            Glide.with(mContext).load(item.attachmentList.get(j).attachmentUrl).into(imageView);
                            rowLayout.addView(imageView);
                        }
                        llLayout.addView(rowLayout);
                    }

                }
                break;
            case 1:
                // Finds the closing bracket, searching from index 2; for "【A】text" it sits at 2,
                // so the status is "【A】" and the content is "text". With no bracket from there,
                // indexOf gives -1, the status becomes empty and the whole string becomes the
                // content.
                int indexOf = item.questionContent.indexOf("】", 2);
                helper.setText(R.id.tv_status,item.questionContent.substring(0,indexOf+1));
                if (!TextUtils.isEmpty(item.questionProgress)){
                    // Codes are grouped into five colors; a null or empty progress, or any code
                    // outside 0 to 10, leaves the text color as it was.
                    switch (item.questionProgress) {
                        case "0":
                        case "1":
                        case "5":
                        case "6":
                            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_f97c14));
                            break;
                        case "2":
                        case "7":
                            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_5da7ff));
                            break;
                        case "3":
                        case "4":
                            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_49cc93));
                            break;
                        case "8":
                            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_666666));
                            break;
                        case "9":
                        case "10":
                            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_eb2222));
                            break;
                        default:
                            break;
                    }
                }
                helper.setText(R.id.tv_status_content,item.questionContent.substring(indexOf+1,item.questionContent.length()));
                final Button buttonView = helper.getView(R.id.btn_qes_reply);
                // The position is read when the tap happens, so it stays correct if items shift
                // after binding.
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOfficeClick != null) {
                            onOfficeClick.onOfficeClick(helper.getLayoutPosition());
                        }
                    }
                });
                // Whatever the first questionAuth check sets, the check after it decides the final
                // visibility: the button is visible only when userType is 2, questionAuth is not
                // "0" and this item's questionProgress is "3".
                if (userType == 2) {
                    if ("1".equals(questionAuth)) {
                        buttonView.setVisibility(View.VISIBLE);
                    } else if ("0".equals(questionAuth)) {
                        buttonView.setVisibility(View.GONE);
                    }
                    if (!"0".equals(questionAuth) && item.questionProgress != null && item.questionProgress.equals("3")) {
                        buttonView.setVisibility(View.VISIBLE);
                        if ("6".equals(progress)||"7".equals(progress)||"8".equals(progress)) {
                            // This must come after setOnClickListener above, because setting a
                            // listener marks the view clickable again.
                            buttonView.setClickable(false);
                            buttonView.setBackgroundColor(mContext.getResources().getColor(R.color.color_666666));
                        }else {
                            buttonView.setClickable(true);
                        }
                    } else {
                        buttonView.setVisibility(View.GONE);
                    }
                } else {
                    buttonView.setVisibility(View.GONE);
                }
                // The same thumbnail grid as in the message layout, rebuilt from scratch on every
                // bind: 4 per row, square cells, and each tap opens the full URL list.
                LinearLayout ll=helper.getView(R.id.ll_image);
                ll.removeAllViews();
                int aitemWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 100)) / 4;
                final List<String> astringList = new ArrayList<>();
                if(item.attachmentList!=null&&item.attachmentList.size()>0){
                    for (int i = 0; i < item.attachmentList.size(); i++) {
                        astringList.add(item.attachmentList.get(i).attachmentUrl);
                    }
                    int size = item.attachmentList.size();
                    int length = 4 ;//每行显示的张数
                    int row = size % length == 0 ? size / length : size / length + 1;
                    int record = 0;
                    for (int i = 0; i < row; i++) {
                        int loopCount = record = (i == row - 1 ? size : record + length);
                        View rowView = mLayoutInflater.inflate(R.layout.feedback_item_row_layout, null);
                        LinearLayout rowLayout = (LinearLayout) rowView;
                        for (int j = i * length; j < loopCount; j++) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setScaleType(ImageView.ScaleType.CENTER);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IntentUtils.getInstance().gotoImageListActivity(mContext, astringList);
                                }
                            });
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(aitemWidth, aitemWidth);
                            if (j % length == 0) {
                                params.leftMargin = ScreenUtils.dp2px(mContext,8.0F);
                            }else{
                                params.leftMargin = ScreenUtils.dp2px(mContext,12.0F);
                            }
                            params.bottomMargin = ScreenUtils.dp2px(mContext,12.0F);
                            imageView.setLayoutParams(params);
                            Glide.with(mContext).load(item.attachmentList.get(j).attachmentUrl).into(imageView);
                            rowLayout.addView(imageView);
                        }
                        ll.addView(rowLayout);
                    }

                }
                break;
            default:
                break;

        }

    }

    /**
     * Receives the adapter position of the entry whose reply button was tapped.
     */
    public interface OnOfficeClick {
        void onOfficeClick(int position);
    }

}
