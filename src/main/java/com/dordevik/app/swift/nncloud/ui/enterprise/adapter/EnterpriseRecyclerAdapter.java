/*
 * Feeds a home-screen RecyclerView made of four fixed header rows followed by one row per topic
 * record. The owner supplies image lists, item beans, advert records, topics and click listeners
 * through the setters; the RecyclerView then asks for view types, creates holders and binds them.
 * Because getItemViewType returns the position itself, positions 0 to 3 each get their own header
 * layout and every later position uses the topic layout. Listeners are copied into holders when
 * the holders are created, while data lists are read at bind time. Binding row 2 also starts a
 * one-thread scheduler that rotates advert titles every two seconds on the UI thread.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import q.rorbin.badgeview.QBadgeView;

public class EnterpriseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> imageList;
    private List<String> threeBannerimageList;
    private OnBannerListener enterpriseOnBannerListener;
    private List<HomeSecItemBean> homeSecItemBeans;
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;
    private OnBannerListener threeMoreNewsBannerListener;
    private BaseRecyclerItemClickListener defaultItemClickListener;
    private View.OnClickListener searchOnClickListener, moreNewsOnClickListener, messTisOnClickListener;
    private TextView.OnEditorActionListener enterOnEditorActionListener;
    private AdvertPageBean advertPageBean;
    private List<HomeTopicDataBean.TopicRecords> topicRecordsList;
    private static final int ITEM_COUNT = 6;
    /**
     * Public reference to the last HomeThreeViewHolder built by onCreateViewHolder; it is
     * reassigned each time a type-2 holder is created.
     */
    public HomeThreeViewHolder homeThreeViewHolder;
    public OneBannerViewHolder oneBannerViewHolder;
    /**
     * Index of the first advert record to show on the next tick; it advances by two per tick and
     * is not reset when changeAdvert schedules a new executor.
     */
    private int advertPosition = 0;
    /**
     * Replaced on each bind of row 2; changeAdvert shuts the previous executor down first.
     */
    public ScheduledExecutorService advertExecutor;//文字广告轮播
    //消息数量
    private int msgCount;
    //消息标识view
    private QBadgeView badgeView;

    /**
     * The context is used for inflating, Glide and the nested adapter, and changeAdvert casts it
     * to Activity, so it must be an Activity once advert records are present.
     */
    public EnterpriseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setEnterpriseOnBannerListener(OnBannerListener onBannerListener) {
        this.enterpriseOnBannerListener = onBannerListener;
    }

    public void setMessTisOnClickListener(View.OnClickListener messTisOnClickListener) {
        this.messTisOnClickListener = messTisOnClickListener;
    }

    public void setEnterOnEditorActionListener(TextView.OnEditorActionListener enterOnEditorActionListener) {
        this.enterOnEditorActionListener = enterOnEditorActionListener;
    }

    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
        this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
    }

    /**
     * Like the other data setters, this only stores the reference and notifies nothing; the change
     * appears when the affected row is bound again.
     */
    public void setHomeSecItemBeans(List<HomeSecItemBean> homeSecItemBeans) {
        this.homeSecItemBeans = homeSecItemBeans;
    }

    public void setMoreNewsOnClickListener(View.OnClickListener moreNewsOnClickListener) {
        this.moreNewsOnClickListener = moreNewsOnClickListener;
    }

    public void setThreeMoreNewsBannerListener(OnBannerListener threeMoreNewsBannerListener) {
        this.threeMoreNewsBannerListener = threeMoreNewsBannerListener;
    }

    public void setThreeBannerimageList(List<String> threeBannerimageList) {
        this.threeBannerimageList = threeBannerimageList;
    }

    /**
     * Handed to each topic holder when it is created and called on tap without a null check, so it
     * must be set before topic rows are created.
     */
    public void setDefaultItemClickListener(BaseRecyclerItemClickListener defaultItemClickListener) {
        this.defaultItemClickListener = defaultItemClickListener;
    }

    public void setAdvertPageBean(AdvertPageBean advertPageBean) {
        this.advertPageBean = advertPageBean;
    }

    public void setTopicRecordsList(List<HomeTopicDataBean.TopicRecords> topicRecordsList) {
        this.topicRecordsList = topicRecordsList;
    }

    public void setSearchOnClickListener(View.OnClickListener searchOnClickListener) {
        this.searchOnClickListener = searchOnClickListener;
    }

    /**
     * 设置消息数量
     *
     * @param msgCount 消息数量
     */
    public void setMsgCount(int msgCount) {
        // The badge reads this value only while row 0 is being bound, so a new count appears after
        // that row is rebound.
        this.msgCount = msgCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the adapter position, so each branch builds the layout for one
        // fixed row, and any position from 4 up falls through to the topic layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enterprise_home_head_item, parent, false);
            // Listeners are read here, once per holder, so calling their setters after the holder
            // exists does not reach it.
            oneBannerViewHolder = new OneBannerViewHolder(view, enterpriseOnBannerListener);
            oneBannerViewHolder.setMessTipsOnClickListener(messTisOnClickListener);
            oneBannerViewHolder.setHomeSearchOnClickListener(searchOnClickListener);
            return oneBannerViewHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enterprise_home_second_item, parent, false);
            return new HomeSecondViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enterprise_home_three_item, parent, false);
            // Stores the new holder in the public field as well as returning it.
            return homeThreeViewHolder = new HomeThreeViewHolder(view, moreNewsOnClickListener, threeMoreNewsBannerListener);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enterprise_home_four_item, parent, false);
            return new HomeFourViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enter_home_default_item, parent, false);
            return new HomeDefaultViewHolder(view, defaultItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneBannerViewHolder) {
            OneBannerViewHolder oneBannerViewHolder = (OneBannerViewHolder) holder;
            // 创建消息角标控件
            if (badgeView == null) {
                badgeView = new QBadgeView(context);
            }
            badgeView.setBadgeGravity(Gravity.BOTTOM | Gravity.END);
            badgeView.setGravityOffset(2, 20, true);  //偏移量
            // Example: after setMsgCount(5) and a rebind the message icon shows 5; after
            // setMsgCount(0) and a rebind the badge is hidden again.
            if (msgCount == 0) {
                badgeView.hide(false);  //隐藏
            } else {
                badgeView.bindTarget(oneBannerViewHolder.messageTipIV).setBadgeNumber(msgCount);  //显示
            }
            // Runs on every bind of row 0, so the banner is reconfigured each time with the
            // current imageList.
            bannerStart(oneBannerViewHolder.banner);
        } else if (holder instanceof HomeSecondViewHolder) {
            HomeSecondViewHolder homeSecondViewHolder = (HomeSecondViewHolder) holder;
            // A fresh inner adapter and a four-column grid are built on every bind, so the latest
            // homeSecItemBeans and click listener are picked up whenever row 1 is rebound.
            EnterHomeSecondAdapter homeSecondAdapter = new EnterHomeSecondAdapter(context);
            homeSecondAdapter.setBaseRecyclerItemClickListener(baseRecyclerItemClickListener);
            homeSecondAdapter.setHomeSecItemBeans(homeSecItemBeans);
            //使用GridLayoutManager模拟实现GridView
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            homeSecondViewHolder.homeSecRV.setLayoutManager(gridLayoutManager);
            homeSecondViewHolder.homeSecRV.setAdapter(homeSecondAdapter);
        } else if (holder instanceof HomeThreeViewHolder) {
            HomeThreeViewHolder homeThreeViewHolder = (HomeThreeViewHolder) holder;
            moreNewsBannerStart(homeThreeViewHolder.threeNewsBanner);
            //改变轮询消息
            if (advertPageBean != null && advertPageBean.getRecords().size() > 0) {
                changeAdvert(homeThreeViewHolder.newOneTV, homeThreeViewHolder.newTwoTV);
            }
        } else if (holder instanceof HomeDefaultViewHolder) {
            HomeDefaultViewHolder homeDefaultViewHolder = (HomeDefaultViewHolder) holder;
            // Guards the lookup below; with a null or empty list getItemCount returns 4, so no
            // topic row exists to bind.
            if (topicRecordsList != null && topicRecordsList.size() > 0) {
                // 前4项为固定头部
                HomeTopicDataBean.TopicRecords topic = topicRecordsList.get((position - 4));
                //专题图片
                Glide.with(context).load(topic.getShowImageUrl()).into(homeDefaultViewHolder.topicIV);
                //专题标题
                homeDefaultViewHolder.mainTitleTV.setText(topic.getTitle());
                //专题副标题
                homeDefaultViewHolder.subTitleTV.setText(topic.getSubtitle());
                //设置时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Date(long) treats createTime as milliseconds since the epoch, formatted in the
                // device's default time zone; for example, 0 gives 1970-01-01 in UTC.
                homeDefaultViewHolder.topicTimeTV.setText(sdf.format(new Date(topic.getCreateTime())));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Four header rows always exist and topics are appended after them: 3 topics give 7 items,
        // while a null or empty list gives 4.
        if ((topicRecordsList == null || topicRecordsList.size() == 0)) {
            return 4;
        } else {
            return topicRecordsList.size() + 4;
        }
    }

    /**
     * Bridges the Banner library's loader hook to Glide; Banner calls displayImage for each entry
     * of the list given to setImages.
     */
    public static class GlideImageLoader extends ImageLoader {
        /**
         * @param context 上下文
         * @param path    地址
         * @param imageView  imageView
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // 给ImageView设置资源
            // 这里使用Glide,用户可以自己使用其他图片加载框架
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * Holds row 0: the image banner, the message icon the badge attaches to, and the search
     * button.
     */
    public class OneBannerViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;
        OnBannerListener onBannerListener;
        EditText searchEditText;
        View.OnClickListener messTipsOnClickListener, homeSearchOnClickListener;
        TextView.OnEditorActionListener onEditorActionListener;
        public ImageView messageTipIV;
        Button enterBtnSearchBackView;
        View enterSearchBackView;

        public OneBannerViewHolder(View itemView, OnBannerListener onBannerListener) {
            super(itemView);
            this.onBannerListener = onBannerListener;
            banner = itemView.findViewById(R.id.newBanner);
            searchEditText = itemView.findViewById(R.id.search_editText);
            messageTipIV = itemView.findViewById(R.id.messageTipIV);
            enterBtnSearchBackView = itemView.findViewById(R.id.enterBtnSearchBackView);
            //banner设置监听器
            banner.setOnBannerListener(this.onBannerListener);
        }

        private void setMessTipsOnClickListener(View.OnClickListener messTipsOnClickListener) {
            this.messTipsOnClickListener = messTipsOnClickListener;
            messageTipIV.setOnClickListener(this.messTipsOnClickListener);
        }

        public void setHomeSearchOnClickListener(View.OnClickListener homeSearchOnClickListener) {
            this.homeSearchOnClickListener = homeSearchOnClickListener;
            enterBtnSearchBackView.setOnClickListener(this.homeSearchOnClickListener);
        }
    }

    /**
     * Holds row 1's nested RecyclerView, whose adapter and layout manager are set in
     * onBindViewHolder.
     */
    public class HomeSecondViewHolder extends RecyclerView.ViewHolder {
        RecyclerView homeSecRV;

        public HomeSecondViewHolder(View itemView) {
            super(itemView);
            homeSecRV = itemView.findViewById(R.id.homeSecRV);
        }
    }

    /**
     * Holds row 2: a news banner, two advert text views and a more button; the button and both
     * text views forward their taps to one listener.
     */
    public class HomeThreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Banner threeNewsBanner;
        OnBannerListener onBannerListener;
        View.OnClickListener moreNewsOnClickListener;
        ImageButton moreImageButton;
        TextView newOneTV, newTwoTV;

        public HomeThreeViewHolder(View itemView, View.OnClickListener newsOnClickListener, OnBannerListener bannerListener) {
            super(itemView);
            moreNewsOnClickListener = newsOnClickListener;
            moreImageButton = itemView.findViewById(R.id.moreImageButton);
            moreImageButton.setOnClickListener(this);
            threeNewsBanner = itemView.findViewById(R.id.threeNewsBanner);
            onBannerListener = bannerListener;
            threeNewsBanner.setOnBannerListener(onBannerListener);
            newOneTV = itemView.findViewById(R.id.newOneTV);
            newOneTV.setOnClickListener(this);
            newTwoTV = itemView.findViewById(R.id.newTwoTV);
            newTwoTV.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tapped view is passed through, so the listener can tell the more button from an
            // advert line and read the record id that changeAdvert stored as its tag. The listener
            // must be non-null by the time a tap happens.
            moreNewsOnClickListener.onClick(v);
        }
    }

    /**
     * Row 3 is a static layout; nothing is bound to it.
     */
    public class HomeFourViewHolder extends RecyclerView.ViewHolder {
        public HomeFourViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HomeDefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView topicIV;
        TextView mainTitleTV, subTitleTV, topicTimeTV;
        BaseRecyclerItemClickListener baseRecyclerItemClickListener;

        public HomeDefaultViewHolder(View itemView, BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
            super(itemView);
            this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
            itemView.setOnClickListener(this);
            topicIV = itemView.findViewById(R.id.topicIV);
            mainTitleTV = itemView.findViewById(R.id.mainTitleTV);
            subTitleTV = itemView.findViewById(R.id.subTitleTV);
            topicTimeTV = itemView.findViewById(R.id.topicTimeTV);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition counts the four header rows, so the first topic reports 4 and the
            // receiver has to subtract 4 to index topicRecordsList.
            baseRecyclerItemClickListener.baseRecyclerItemClick(getAdapterPosition());
        }
    }

    /**
     * Sets up the header banner with Glide loading and a 3-second delay; the numeric indicator
     * gravity is passed straight to the library. The banner is started only when imageList has
     * entries, so a null or empty list leaves it unstarted.
     */
    private void bannerStart(Banner banner) {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置图片集合
        if (imageList != null && imageList.size() > 0) {
            banner.setImages(imageList);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }

    /**
     * Follows the same pattern for row 2's banner, with a 2-second delay and swiping disabled; it
     * starts only when threeBannerimageList is non-empty.
     */
    private void moreNewsBannerStart(Banner threeNewsBanner) {
        //设置banner样式
        threeNewsBanner.setBannerStyle(0);
        //设置viewpager切换事件，false为禁用，防止与竖直滑动产生冲突
        threeNewsBanner.setViewPagerIsScroll(false);
        //设置轮播时间
        threeNewsBanner.setDelayTime(2000);
        //设置图片加载器
        threeNewsBanner.setImageLoader(new GlideImageLoader());
        if (threeBannerimageList != null && threeBannerimageList.size() > 0) {
            threeNewsBanner.setImages(threeBannerimageList);
            threeNewsBanner.start();
        }
    }

    /**
     * Shows advert titles two at a time in the two text views, first after two seconds and then
     * every two seconds. The record count is captured once here, while the records themselves are
     * fetched from advertPageBean on each tick.
     */
    private void changeAdvert(final TextView oneTextView, final TextView twoTextView) {
        //设置广告消息
        final int recordCount = advertPageBean.getRecords().size();
        //提交任务
        if (advertExecutor != null) advertExecutor.shutdownNow();
        advertExecutor = Executors.newScheduledThreadPool(1);
        advertExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                //在UI线程中执行
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a single record only the first line is filled; the second keeps
                        // whatever text it already had.
                        if (recordCount == 1) {
                            oneTextView.setText(advertPageBean.getRecords().get(0).getTitle());
                            oneTextView.setTag(advertPageBean.getRecords().get(0).getId());
                        } else if (recordCount > 1) {
                            // With an odd count the last record is shown alone: for 3 records the
                            // ticks show (0,1), then record 2 with the second line unchanged, then
                            // wrap back to (0,1).
                            if (recordCount % 2 == 1) {
                                oneTextView.setText(advertPageBean.getRecords().get(advertPosition).getTitle());
                                oneTextView.setTag(advertPageBean.getRecords().get(advertPosition).getId());
                                // Skipped when the first line shows the last record, since
                                // advertPosition + 1 would be past the end of the list.
                                if (!(advertPosition == recordCount - 1)) {
                                    twoTextView.setText(advertPageBean.getRecords().get(advertPosition + 1).getTitle());
                                    twoTextView.setTag(advertPageBean.getRecords().get(advertPosition + 1).getId());
                                }
                                // The first step moves to the partner index; the second step
                                // either wraps to 0 on reaching recordCount or moves on to the
                                // next pair.
                                advertPosition++;
                                if (advertPosition == recordCount) {
                                    advertPosition = 0;
                                } else {
                                    advertPosition++;
                                }
                            } else {
                                // With an even count every tick shows a full pair: for 4 records
                                // (0,1), then (2,3), then (0,1) again, because after the first
                                // step position 3 equals recordCount - 1 and resets to 0.
                                oneTextView.setText(advertPageBean.getRecords().get(advertPosition).getTitle());
                                oneTextView.setTag(advertPageBean.getRecords().get(advertPosition).getId());
                                twoTextView.setText(advertPageBean.getRecords().get(advertPosition + 1).getTitle());
                                twoTextView.setTag(advertPageBean.getRecords().get(advertPosition + 1).getId());
                                advertPosition++;
                                if (advertPosition == recordCount - 1) {
                                    advertPosition = 0;
                                } else {
                                    advertPosition++;
                                }
                            }
                        }
                    }
                });

            }
        }, 2, 2, TimeUnit.SECONDS);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which lets onCreateViewHolder choose the row by
        // position; a pooled holder is reused only at the position it was created for.
        return position;
    }
}
