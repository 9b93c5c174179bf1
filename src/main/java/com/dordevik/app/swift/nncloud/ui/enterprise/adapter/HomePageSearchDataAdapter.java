/*
 * Feeds a RecyclerView with a two-section search result list: a header and one row per app entry
 * from the table list chosen by userType, then a header and one row per search detail message.
 * getItemCount and getItemViewType lay out flat positions from the sizes of the chosen table list
 * and searchDetailBeanList. onCreateViewHolder inflates one layout per view type, and
 * onBindViewHolder maps each position back to a list index using the same offsets. In app titles,
 * every character that also occurs in keyWord is colored red. The setters must run before the
 * RecyclerView first queries the adapter, and every holder reports taps by flat adapter position
 * to one shared listener.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class HomePageSearchDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder: ONE is an
     * app row, TWO a section header and THREE a message row.
     */
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;
    private static final int ITEM_TYPE_THREE = 3;

    /**
     * Only the list that matches userType is ever read, so the other two may stay unset.
     */
    private List<EnterpriseTableBean> enterpriseTableBeanList;
    private List<GovernmentTableBean> governmentTableBeanList;
    private List<PersonalTableBean> personalTableBeanList;

    /**
     * Second section of results, shared by every user type. It is read without a null check
     * whenever the chosen table list is empty, so in that case it must be set, even if only to an
     * empty list.
     */
    private List<HomeSearchBean.SearchDetailBean> searchDetailBeanList;
    /**
     * Characters to highlight in app titles; a null or empty value turns highlighting off.
     */
    private String keyWord;
    /**
     * "personal" and "enterprise" select those lists, and any other non-null value selects the
     * government list. Every adapter callback calls equals on this field, so it must be set before
     * the RecyclerView first asks for the item count.
     */
    private String userType;
    private Context context;

    /**
     * Each setter only stores the reference, so the RecyclerView shows new data only after the
     * caller notifies the adapter of the change.
     */
    public void setPersonalTableBeanList(List<PersonalTableBean> personalTableBeanList) {
        this.personalTableBeanList = personalTableBeanList;
    }

    public void setEnterpriseTableBeanList(List<EnterpriseTableBean> enterpriseTableBeanList) {
        this.enterpriseTableBeanList = enterpriseTableBeanList;
    }

    public void setGovernmentTableBeanList(List<GovernmentTableBean> governmentTableBeanList) {
        this.governmentTableBeanList = governmentTableBeanList;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setSearchDetailBeanList(List<HomeSearchBean.SearchDetailBean> searchDetailBeanList) {
        this.searchDetailBeanList = searchDetailBeanList;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Handed to each holder when onCreateViewHolder builds it, so a listener set later does not
     * reach holders that already exist.
     */
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;

    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
        this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
    }

    /**
     * The context is used only to get a LayoutInflater for the row layouts.
     */
    public HomePageSearchDataAdapter(Context context) {
        this.context = context;
    }

    /**
     * Any view type other than ONE or TWO, including THREE, inflates the message layout. Passing
     * false for attachToRoot lets RecyclerView add the row itself while the row still takes its
     * layout params from parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_search_detail_app_item, parent, false);
            return new HomeSearchAppViewHolder(view, baseRecyclerItemClickListener);
        } else if (viewType == ITEM_TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_search_detail_title_item, parent, false);
            return new HomeSearchTitleViewHolder(view, baseRecyclerItemClickListener);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_search_detail_mess_item, parent, false);
            return new HomeSearchMessViewHolder(view, baseRecyclerItemClickListener);
        }
    }

    /**
     * The three userType branches decode positions the same way and differ only in which table
     * list they read. The holder class, which follows from the view type, decides whether a
     * position is an app row, a message row or a header.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (userType.equals("personal")) {
            if (holder instanceof HomeSearchAppViewHolder) {
                HomeSearchAppViewHolder homeSearchAppViewHolder = (HomeSearchAppViewHolder) holder;
                // App rows occupy positions 1 to n after the header at 0, so position 1 maps to
                // index 0.
                PersonalTableBean bean = personalTableBeanList.get(position - 1);
                // getIcon has to return a drawable resource id, because its value goes straight to
                // setImageResource.
                homeSearchAppViewHolder.appIconIV.setImageResource(bean.getIcon());
                // Highlighting needs both a keyword and a non-empty title; otherwise the title is
                // set as plain text.
                if (!TextUtils.isEmpty(keyWord)) {
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getTitle());
                        // Every title character equal to any keyword character gets its own
                        // one-character red span, regardless of order or adjacency. For keyword
                        // "ab" and title "cab", indexes 1 and 2 turn red. A repeated keyword
                        // character just adds another span on the same positions, and the work
                        // grows with keyword length times title length.
                        for (int keyIndex = 0; keyIndex < keyWord.length(); keyIndex++) {
                            for (int titleIndex = 0; titleIndex < bean.getTitle().length(); titleIndex++) {
                                if (keyWord.charAt(keyIndex) == bean.getTitle().charAt(titleIndex)) {
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), titleIndex, titleIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        homeSearchAppViewHolder.appNameIV.setText(spannableStringBuilder);
                    } else {
                        homeSearchAppViewHolder.appNameIV.setText(bean.getTitle());
                    }
                } else {
                    homeSearchAppViewHolder.appNameIV.setText(bean.getTitle());
                }
            } else if (holder instanceof HomeSearchMessViewHolder) {
                HomeSearchMessViewHolder homeSearchMessViewHolder = (HomeSearchMessViewHolder) holder;
                HomeSearchBean.SearchDetailBean bean;
                if (personalTableBeanList != null && personalTableBeanList.size() > 0) {
                    // With n app rows, messages come after the first header, the n rows and a
                    // second header, so the index is position - n - 2. For n = 3, position 5 gives
                    // index 0 and position 6 gives index 1.
                    bean = searchDetailBeanList.get(position - personalTableBeanList.size() - 2);
                } else {
                    // Without app rows the only header is at 0, so message rows start at position
                    // 1, which maps to index 0.
                    bean = searchDetailBeanList.get(position - 1);
                }

                // The title is parsed as HTML, so any markup in it is rendered instead of shown as
                // literal text.
                homeSearchMessViewHolder.searMessTitleTV.setText(Html.fromHtml(bean.getTitle()));
                homeSearchMessViewHolder.messFromValueTV.setText(getMessTypeStr(bean.getType()));
                homeSearchMessViewHolder.messTimeValueTV.setText(DateUtils.timeStampToStr(bean.getUpdateDate()));

            } else {
                // Any holder that is neither an app holder nor a message holder is the header
                // holder created for view type TWO.
                HomeSearchTitleViewHolder homeSearchTitleViewHolder = (HomeSearchTitleViewHolder) holder;

                // When app rows are present, headers sit only at 0 and at n + 1, so any non-zero
                // header position belongs to the message section.
                if (personalTableBeanList != null && personalTableBeanList.size() > 0) {
                    //判断下边是否有  如果有就显示应用 没有就显示资讯
                    if (position == 0) {
                        homeSearchTitleViewHolder.searTitleTV.setText("应用");
                    } else {
                        homeSearchTitleViewHolder.searTitleTV.setText("资讯");
                    }
                } else {
                    //直接显示 资讯
                    if (position == 0) {
                        // Without app rows the single header is at position 0, and it heads the
                        // message section.
                        homeSearchTitleViewHolder.searTitleTV.setText("资讯");
                    }
                }
            }
        } else if (userType.equals("enterprise")) {
            // The enterprise branch repeats the personal logic against enterpriseTableBeanList,
            // with the same offsets.
            if (holder instanceof HomeSearchAppViewHolder) {
                HomeSearchAppViewHolder homeSearchAppViewHolder = (HomeSearchAppViewHolder) holder;
                EnterpriseTableBean bean = enterpriseTableBeanList.get(position - 1);
                homeSearchAppViewHolder.appIconIV.setImageResource(bean.getIcon());
                if (!TextUtils.isEmpty(keyWord)) {
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getTitle());
                        for (int keyIndex = 0; keyIndex < keyWord.length(); keyIndex++) {
                            for (int titleIndex = 0; titleIndex < bean.getTitle().length(); titleIndex++) {
                                if (keyWord.charAt(keyIndex) == bean.getTitle().charAt(titleIndex)) {
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), titleIndex, titleIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        homeSearchAppViewHolder.appNameIV.setText(spannableStringBuilder);

                    } else {
                        homeSearchAppViewHolder.appNameIV.setText(bean.getTitle());

                    }
                } else {
                    homeSearchAppViewHolder.appNameIV.setText(bean.getTitle());

                }
            } else if (holder instanceof HomeSearchMessViewHolder) {
                HomeSearchMessViewHolder homeSearchMessViewHolder = (HomeSearchMessViewHolder) holder;
                HomeSearchBean.SearchDetailBean bean;

                if (enterpriseTableBeanList != null && enterpriseTableBeanList.size() > 0) {
                    // Skips the first header, the n enterprise rows and the second header, as in
                    // the personal branch.
                    bean = searchDetailBeanList.get(position - enterpriseTableBeanList.size() - 2);
                } else {
                    bean = searchDetailBeanList.get(position - 1);
                }

                homeSearchMessViewHolder.searMessTitleTV.setText(Html.fromHtml(bean.getTitle()));
                homeSearchMessViewHolder.messFromValueTV.setText(getMessTypeStr(bean.getType()));
                homeSearchMessViewHolder.messTimeValueTV.setText(DateUtils.timeStampToStr(bean.getUpdateDate()));

            } else {
                HomeSearchTitleViewHolder homeSearchTitleViewHolder = (HomeSearchTitleViewHolder) holder;

                if (enterpriseTableBeanList != null && enterpriseTableBeanList.size() > 0) {
                    //判断下边是否有  如果有就显示应用 没有就显示资讯
                    if (position == 0) {
                        homeSearchTitleViewHolder.searTitleTV.setText("应用");
                    } else {
                        homeSearchTitleViewHolder.searTitleTV.setText("资讯");
                    }
                } else {
                    //直接显示 资讯
                    if (position == 0) {
                        homeSearchTitleViewHolder.searTitleTV.setText("资讯");
                    }
                }
            }
        } else {
            // Any userType other than "personal" or "enterprise" lands here and reads
            // governmentTableBeanList with the same layout.
            if (holder instanceof HomeSearchAppViewHolder) {
                HomeSearchAppViewHolder homeSearchAppViewHolder = (HomeSearchAppViewHolder) holder;
                GovernmentTableBean bean = governmentTableBeanList.get(position - 1);
                homeSearchAppViewHolder.appIconIV.setImageResource(bean.getIcon());
                if (!TextUtils.isEmpty(keyWord)) {
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getTitle());
                        for (int keyIndex = 0; keyIndex < keyWord.length(); keyIndex++) {
                            for (int titleIndex = 0; titleIndex < bean.getTitle().length(); titleIndex++) {
                                if (keyWord.charAt(keyIndex) == bean.getTitle().charAt(titleIndex)) {
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), titleIndex, titleIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        homeSearchAppViewHolder.appNameIV.setText(spannableStringBuilder);

                    } else {
                        homeSearchAppViewHolder.appNameIV.setText(bean.getTitle());

                    }
                } else {
                    homeSearchAppViewHolder.appNameIV.setText(bean.getTitle());

                }
            } else if (holder instanceof HomeSearchMessViewHolder) {
                HomeSearchMessViewHolder homeSearchMessViewHolder = (HomeSearchMessViewHolder) holder;
                HomeSearchBean.SearchDetailBean bean;

                if (governmentTableBeanList != null && governmentTableBeanList.size() > 0) {
                    // Same position - n - 2 offset, with n taken from the government list.
                    bean = searchDetailBeanList.get(position - governmentTableBeanList.size() - 2);
                } else {
                    bean = searchDetailBeanList.get(position - 1);
                }

                homeSearchMessViewHolder.searMessTitleTV.setText(Html.fromHtml(bean.getTitle()));
                homeSearchMessViewHolder.messFromValueTV.setText(getMessTypeStr(bean.getType()));
                homeSearchMessViewHolder.messTimeValueTV.setText(DateUtils.timeStampToStr(bean.getUpdateDate()));
            } else {
                HomeSearchTitleViewHolder homeSearchTitleViewHolder = (HomeSearchTitleViewHolder) holder;
                if (governmentTableBeanList != null && governmentTableBeanList.size() > 0) {
                    //判断下边是否有  如果有就显示应用 没有就显示资讯
                    if (position == 0) {
                        homeSearchTitleViewHolder.searTitleTV.setText("应用");
                    } else {
                        homeSearchTitleViewHolder.searTitleTV.setText("资讯");
                    }
                } else {
                    //直接显示 资讯
                    if (position == 0) {
                        homeSearchTitleViewHolder.searTitleTV.setText("资讯");
                    }
                }
            }
        }


    }

    /**
     * 将资讯类型编号转换为显示名称，未知编号返回空字符串
     */
    private String getMessTypeStr(String type) {
        String messType = "";
        // A switch on a String throws NullPointerException when type is null, so every message
        // bean needs a non-null type.
        switch (type) {
            case "1":
                messType = "企业办事";
                break;
            case "2":
                messType = "智慧招商";
                break;
            case "3":
                messType = "创新创业项目";
                break;
            case "4":
                messType = "知识产权";
                break;
            case "5":
                messType = "项目申报";
                break;
            case "6":
                messType = "培训服务";
                break;
            case "7":
                messType = "融资服务";
                break;
            case "8":
                messType = "项目路演";
                break;
            default:
                messType = "";
                break;
        }
        return messType;
    }

    /**
     * Holder for message rows (view type THREE), built on the message item layout, with title,
     * source and time text views.
     */
    public static class HomeSearchMessViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView searMessTitleTV;
        TextView messFromValueTV;
        TextView messTimeValueTV;

        BaseRecyclerItemClickListener itemClickListener;

        public HomeSearchMessViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            // Registering the holder on the root view makes a tap anywhere in the row count as a
            // click.
            itemView.setOnClickListener(this);
            this.itemClickListener = itemClickListener;

            searMessTitleTV = (TextView) itemView.findViewById(R.id.searMessTitleTV);
            messFromValueTV = (TextView) itemView.findViewById(R.id.messFromValueTV);
            messTimeValueTV = (TextView) itemView.findViewById(R.id.messTimeValueTV);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the flat position including headers, so the listener has to
            // undo the same offsets as onBindViewHolder. While an update is pending it can be
            // RecyclerView.NO_POSITION, and the listener is called without a null check.
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Holder for app rows (view type ONE), carrying the icon and the title that onBindViewHolder
     * may highlight.
     */
    public static class HomeSearchAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView appIconIV;
        TextView appNameIV;

        BaseRecyclerItemClickListener itemClickListener;

        public HomeSearchAppViewHolder(View itemView, BaseRecyclerItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);

            appIconIV = (ImageView) itemView.findViewById(R.id.appIconIV);
            appNameIV = (TextView) itemView.findViewById(R.id.appNameIV);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Holder for section headers (view type TWO); onBindViewHolder sets only the text of
     * searTitleTV.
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
     * Counts one header for each non-empty section plus the rows. For n = 3 app entries and m = 2
     * messages this is 3 + 2 + 2 = 7; with no app entries it is m + 1, and with no messages it is
     * n + 1.
     */
    @Override
    public int getItemCount() {
        if (userType.equals("personal")) {
            // A null or empty table list drops the app section and its header, leaving one header
            // plus the messages. Here searchDetailBeanList is read without a null check.
            if (personalTableBeanList == null || personalTableBeanList.size() <= 0) {
                return searchDetailBeanList.size() + 1;
            } else if (searchDetailBeanList == null || searchDetailBeanList.size() == 0) {
                return personalTableBeanList.size() + 1;
            } else {
                return personalTableBeanList.size() + searchDetailBeanList.size() + 1 + 1;
            }
        } else if (userType.equals("enterprise")) {
            if (enterpriseTableBeanList == null || enterpriseTableBeanList.size() <= 0) {
                return searchDetailBeanList.size() + 1;
            } else if (searchDetailBeanList == null || searchDetailBeanList.size() == 0) {
                return enterpriseTableBeanList.size() + 1;
            } else {
                return enterpriseTableBeanList.size() + searchDetailBeanList.size() + 1 + 1;
            }
        } else {
            if (governmentTableBeanList == null || governmentTableBeanList.size() <= 0) {
                return searchDetailBeanList.size() + 1;
            } else if (searchDetailBeanList == null || searchDetailBeanList.size() == 0) {
                return governmentTableBeanList.size() + 1;
            } else {
                return governmentTableBeanList.size() + searchDetailBeanList.size() + 1 + 1;
            }
        }
    }

    /**
     * For n = 3 and m = 2 the positions map as follows: 0 header, 1 to 3 apps, 4 header, 5 and 6
     * messages. These bounds match getItemCount, so the offsets in onBindViewHolder line up.
     */
    @Override
    public int getItemViewType(int position) {
        if (userType.equals("personal")) {
            // Unlike getItemCount, this calls size() on the chosen table list directly, so that
            // list must be non-null here.
            if (personalTableBeanList.size() > 0) {
                if (position == 0) {
                    return ITEM_TYPE_TWO;
                }
                if (position <= personalTableBeanList.size()) {
                    return ITEM_TYPE_ONE;
                }
                // Positions past the app rows exist only when there are messages; position n + 1
                // is the second header and everything after it is a message.
                if (searchDetailBeanList.size() > 0) {
                    if (position == (personalTableBeanList.size() + 1)) {
                        return ITEM_TYPE_TWO;
                    }

                    return ITEM_TYPE_THREE;
                }
            } else {
                // With no app rows, the header is at 0 and messages follow from position 1.
                if (searchDetailBeanList.size() > 0) {
                    if (position == 0) {
                        return ITEM_TYPE_TWO;
                    }

                    return ITEM_TYPE_THREE;
                }
            }
        } else if (userType.equals("enterprise")) {
            if (enterpriseTableBeanList.size() > 0) {
                if (position == 0) {
                    return ITEM_TYPE_TWO;
                }
                if (position <= enterpriseTableBeanList.size()) {
                    return ITEM_TYPE_ONE;
                }
                if (searchDetailBeanList.size() > 0) {
                    if (position == (enterpriseTableBeanList.size() + 1)) {
                        return ITEM_TYPE_TWO;
                    }

                    return ITEM_TYPE_THREE;
                }
            } else {
                if (searchDetailBeanList.size() > 0) {
                    if (position == 0) {
                        return ITEM_TYPE_TWO;
                    }

                    return ITEM_TYPE_THREE;
                }
            }
        } else {
            if (governmentTableBeanList.size() > 0) {
                if (position == 0) {
                    return ITEM_TYPE_TWO;
                }
                if (position <= governmentTableBeanList.size()) {
                    return ITEM_TYPE_ONE;
                }
                if (searchDetailBeanList.size() > 0) {
                    if (position == (governmentTableBeanList.size() + 1)) {
                        return ITEM_TYPE_TWO;
                    }

                    return ITEM_TYPE_THREE;
                }
            } else {
                if (searchDetailBeanList.size() > 0) {
                    if (position == 0) {
                        return ITEM_TYPE_TWO;
                    }

                    return ITEM_TYPE_THREE;
                }
            }
        }
        // Reached when both lists are empty, so the single position 0 that getItemCount allows
        // becomes a header, which onBindViewHolder labels as the message header.
        return ITEM_TYPE_TWO;
    }


}
