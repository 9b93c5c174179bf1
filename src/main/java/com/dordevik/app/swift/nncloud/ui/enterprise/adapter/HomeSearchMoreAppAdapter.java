/*
 * Backs the "more results" page of a home search with a RecyclerView that puts one header row at
 * position 0 and the matching items after it. The title set through setTitle picks the mode: when
 * it equals "更多应用" the rows are app entries taken from whichever of the personal, enterprise or
 * government lists is set, otherwise they are message entries from the search-detail list.
 * getItemCount, getItemViewType and onBindViewHolder all read that title and those lists, so the
 * setters must be called before the adapter is attached or refreshed. Data rows read list index
 * position - 1 because of the header.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

public class HomeSearchMoreAppAdapter extends RecyclerView.Adapter{

    /**
     * View types returned by getItemViewType: ONE is an app row, TWO the header row at position 0,
     * THREE a message row; onCreateViewHolder treats any value other than ONE or TWO as a message
     * row.
     */
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;
    private static final int ITEM_TYPE_THREE = 3;

    /**
     * Used by onCreateViewHolder to get the LayoutInflater, so it has to be set before the first
     * row is created.
     */
    private Context context;
    /**
     * Mode switch compared with "更多应用" in getItemCount, getItemViewType and the header binding; it
     * is read with equals, so a null title throws NullPointerException as soon as the adapter is
     * queried.
     */
    private String title;
    /**
     * Only one of these three app lists is expected per mode; getItemCount takes its size from the
     * first non-null one in the order personal, enterprise, government.
     */
    private List<PersonalTableBean> personalTableBeanList;
    private List<EnterpriseTableBean> enterpriseTableBeanList;
    private List<GovernmentTableBean> governmentTableBeanList;
    /**
     * Rows for the message mode, used when the title is not "更多应用"; getItemCount reads its size
     * directly, so it must be non-null in that mode.
     */
    private List<HomeSearchPageListBean.SearchDetailBean> searchDetailBeanList;
    /**
     * Characters of this keyword are painted red in app names; a null or empty keyword leaves
     * names plain.
     */
    private String searchKeyWord;
    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setSearchDetailBeanList(List<HomeSearchPageListBean.SearchDetailBean> searchDetailBeanList) {
        this.searchDetailBeanList = searchDetailBeanList;
    }

    public void setEnterpriseTableBeanList(List<EnterpriseTableBean> enterpriseTableBeanList) {
        this.enterpriseTableBeanList = enterpriseTableBeanList;
    }

    public void setGovernmentTableBeanList(List<GovernmentTableBean> governmentTableBeanList) {
        this.governmentTableBeanList = governmentTableBeanList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPersonalTableBeanList(List<PersonalTableBean> personalTableBeanList) {
        this.personalTableBeanList = personalTableBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Handed to each app and message holder when it is created, so it must be set before rows are
     * built; setting it later does not reach holders that already exist.
     */
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;

    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
        this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
    }

    /**
     * Inflates one of three layouts by view type and passes the current click listener to app and
     * message holders; header holders get none, so tapping the header does nothing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_search_detail_app_item, parent,false);
            return new HomeSearchAppViewHolder(view, baseRecyclerItemClickListener);
        } else if (viewType == ITEM_TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_search_detail_title_item, parent, false);
            return new HomeSearchTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_search_detail_mess_item, parent, false);
            return new HomeSearchMessViewHolder(view, baseRecyclerItemClickListener);
        }
    }

    /**
     * Binds by holder class rather than by view type, using position - 1 as the list index for
     * data rows because position 0 is the header. Example: with three apps, positions 1 to 3 read
     * indices 0 to 2.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HomeSearchAppViewHolder) {
            HomeSearchAppViewHolder homeSearchAppViewHolder = (HomeSearchAppViewHolder) holder;

            // The three app blocks run independently, so when more than one list is set each one
            // writes the same row in turn and the last non-null list decides the icon and name
            // that stay on screen.
            if (personalTableBeanList != null) {
                PersonalTableBean personalTableBean = personalTableBeanList.get(position - 1);
                homeSearchAppViewHolder.appIconIV.setImageResource(personalTableBean.getIcon());
                // 高亮app名字中与搜索关键字相同的字符
                if (!TextUtils.isEmpty(searchKeyWord)) {
                    if (!TextUtils.isEmpty(personalTableBean.getTitle())) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(personalTableBean.getTitle());
                        // Marks every title character that equals any keyword character with its
                        // own one-character red span, matching single chars rather than the
                        // keyword as a substring, and comparing case-sensitively. Example: keyword
                        // "ab" and title "bcab" colour indices 0, 2 and 3; a character repeated in
                        // the keyword only adds a second span at the same index.
                        for (int j = 0; j < searchKeyWord.length(); j++) {
                            for (int i = 0; i < personalTableBean.getTitle().length(); i++) {
                                if (searchKeyWord.charAt(j) == personalTableBean.getTitle().charAt(i)) {
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        homeSearchAppViewHolder.appNameIV.setText(builder);
                    } else {
                        homeSearchAppViewHolder.appNameIV.setText(personalTableBean.getTitle());  // 不作改变,采用原有的
                    }
                } else {
                    homeSearchAppViewHolder.appNameIV.setText(personalTableBean.getTitle());  // 不作改变,采用原有的
                }
            }
            // Same icon and highlighting steps as the personal block, applied to enterprise
            // entries; the government block below repeats them for its own list.
            if (enterpriseTableBeanList != null) {
                EnterpriseTableBean enterpriseTableBean = enterpriseTableBeanList.get(position - 1);
                homeSearchAppViewHolder.appIconIV.setImageResource(enterpriseTableBean.getIcon());
                // 高亮app名字中与搜索关键字相同的字符
                if (!TextUtils.isEmpty(searchKeyWord)) {
                    if (!TextUtils.isEmpty(enterpriseTableBean.getTitle())) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(enterpriseTableBean.getTitle());
                        for (int j = 0; j < searchKeyWord.length(); j++) {
                            for (int i = 0; i < enterpriseTableBean.getTitle().length(); i++) {
                                if (searchKeyWord.charAt(j) == enterpriseTableBean.getTitle().charAt(i)) {
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        homeSearchAppViewHolder.appNameIV.setText(builder);
                    } else {
                        homeSearchAppViewHolder.appNameIV.setText(enterpriseTableBean.getTitle());  // 不作改变,采用原有的
                    }
                } else {
                    homeSearchAppViewHolder.appNameIV.setText(enterpriseTableBean.getTitle());  // 不作改变,采用原有的
                }
            }
            if (governmentTableBeanList != null) {
                GovernmentTableBean governmentTableBean = governmentTableBeanList.get(position - 1);
                homeSearchAppViewHolder.appIconIV.setImageResource(governmentTableBean.getIcon());
                // 高亮app名字中与搜索关键字相同的字符
                if (!TextUtils.isEmpty(searchKeyWord)) {
                    if (!TextUtils.isEmpty(governmentTableBean.getTitle())) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(governmentTableBean.getTitle());
                        for (int j = 0; j < searchKeyWord.length(); j++) {
                            for (int i = 0; i < governmentTableBean.getTitle().length(); i++) {
                                if (searchKeyWord.charAt(j) == governmentTableBean.getTitle().charAt(i)) {
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        homeSearchAppViewHolder.appNameIV.setText(builder);
                    } else {
                        homeSearchAppViewHolder.appNameIV.setText(governmentTableBean.getTitle());  // 不作改变,采用原有的
                    }
                } else {
                    homeSearchAppViewHolder.appNameIV.setText(governmentTableBean.getTitle());  // 不作改变,采用原有的
                }
            }
        } else if (holder instanceof HomeSearchMessViewHolder) {
            HomeSearchMessViewHolder homeMessViewHolder = (HomeSearchMessViewHolder) holder;
            // Message rows: the title is parsed as HTML so its markup is shown as styled text, the
            // type code becomes a label through getMessTypeStr, and the update timestamp is
            // formatted by DateUtils.timeStampToStr.
            HomeSearchPageListBean.SearchDetailBean searchDetailBean = searchDetailBeanList.get(position - 1);
            homeMessViewHolder.searMessTitleTV.setText(Html.fromHtml(searchDetailBean.getTitle()));
            homeMessViewHolder.messFromValueTV.setText(getMessTypeStr(searchDetailBean.getType()));
            homeMessViewHolder.messTimeValueTV.setText(DateUtils.timeStampToStr(searchDetailBean.getUpdateDate()));
        }
        else {
            HomeSearchTitleViewHolder homeSearchTitleViewHolder = (HomeSearchTitleViewHolder) holder;
            // The header layout also carries a "check more" text, an arrow and a top view; the
            // first two are hidden with INVISIBLE, so they keep their space, and the top view with
            // GONE, so it takes none.
            homeSearchTitleViewHolder.checkMoreTV.setVisibility(View.INVISIBLE);
            homeSearchTitleViewHolder.toRightIV.setVisibility(View.INVISIBLE);
            homeSearchTitleViewHolder.searchTopView.setVisibility(View.GONE);
            // The header label follows the mode: "应用" for the app list and "资讯" for anything else.
            if (title.equals("更多应用")) {
                homeSearchTitleViewHolder.searTitleTV.setText("应用");
            } else {
                homeSearchTitleViewHolder.searTitleTV.setText("资讯");
            }
        }

    }

    /**
     * Counts the data rows for the current mode plus one for the header. Example: an enterprise
     * list of 5 gives 6 rows, and an empty list still gives 1, the header alone.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (title.equals("更多应用")) {
            if (personalTableBeanList != null) {
                itemCount = personalTableBeanList.size();
            } else if (enterpriseTableBeanList != null) {
                itemCount = enterpriseTableBeanList.size();
            } else if (governmentTableBeanList != null) {
                itemCount = governmentTableBeanList.size();
            } else {
                // In app mode with no list set, this returns 0 early, so not even the header row
                // is shown.
                return 0;
            }
        } else {
            itemCount = searchDetailBeanList.size();
        }
        itemCount += 1;
        return itemCount;
    }

    /**
     * Position 0 is always the header; other positions are app rows in app mode and message rows
     * otherwise, so the type depends on the title alone, not on which list is set.
     */
    @Override
    public int getItemViewType(int position) {
        if (title.equals("更多应用")) {
            if (position == 0) {
                return ITEM_TYPE_TWO;
            } else {
                return ITEM_TYPE_ONE;
            }
        } else {
            if (position == 0) {
                return ITEM_TYPE_TWO;
            } else {
                return ITEM_TYPE_THREE;
            }
        }
    }

    /**
     * Holds the icon and name views of an app row and reports taps on the whole row.
     */
    public static class HomeSearchAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        BaseRecyclerItemClickListener itemClickListener;

        ImageView appIconIV;
        TextView appNameIV;

        public HomeSearchAppViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);

            appIconIV = itemView.findViewById(R.id.appIconIV);
            appNameIV = itemView.findViewById(R.id.appNameIV);
        }

        @Override
        public void onClick(View v) {
            // Reports the adapter position, which counts the header, so the matching list index is
            // this value minus 1. RecyclerView gives NO_POSITION (-1) when the position is unknown
            // at tap time, and the listener must have been set before the holder was built.
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Holder for the header row; it has no click handling.
     */
    public static class HomeSearchTitleViewHolder extends RecyclerView.ViewHolder{

        TextView searTitleTV, checkMoreTV;
        View searchTopView;
        ImageView toRightIV;

        public HomeSearchTitleViewHolder(View itemView) {
            super(itemView);

            searTitleTV = itemView.findViewById(R.id.searTitleTV);
            checkMoreTV = itemView.findViewById(R.id.checkMoreTV);
            searchTopView = itemView.findViewById(R.id.searchTopView);
            toRightIV = itemView.findViewById(R.id.toRightIV);
        }

    }

    /**
     * Holds the title, type and time views of a message row; as with app rows, a tap on the whole
     * row reports the adapter position, header included.
     */
    public static class HomeSearchMessViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        BaseRecyclerItemClickListener itemClickListener;

        TextView searMessTitleTV, messFromValueTV, messTimeValueTV;

        public HomeSearchMessViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.itemClickListener = itemClickListener;

            searMessTitleTV = itemView.findViewById(R.id.searMessTitleTV);
            messFromValueTV = itemView.findViewById(R.id.messFromValueTV);
            messTimeValueTV = itemView.findViewById(R.id.messTimeValueTV);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Maps a message type code "1" to "8" to its display label. Any other code leaves the empty
     * string, and a null code makes the String switch throw NullPointerException.
     */
    private String getMessTypeStr(String typeStr) {
        String mesTypeStr = "";
        switch (typeStr) {
            case "1":
                mesTypeStr = "企业办事";
                break;
            case "2":
                mesTypeStr = "智慧招商";
                break;
            case "3":
                mesTypeStr = "创新创业项目";
                break;
            case "4":
                mesTypeStr = "知识产权";
                break;
            case "5":
                mesTypeStr = "项目申报";
                break;
            case "6":
                mesTypeStr = "培训服务";
                break;
            case "7":
                mesTypeStr = "融资服务";
                break;
            case "8":
                mesTypeStr = "项目路演";
                break;
        }
        return  mesTypeStr;
    }
}
