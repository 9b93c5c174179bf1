/*
 * Builds the account page: a top row at position 0 whose count comes from the unread request,
 * followed by seven fixed function rows. The page is redrawn from the stored login state on every
 * resume or unhide. The work presenter is used only to fetch the unread count, which arrives later
 * and redraws row 0. Clicks are routed first by button id, then through a login check, then by
 * header id and finally by row position. Logging out and switching character clear stored values
 * and restart with an emptied activity stack.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.ActivityCollector;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemViewClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.MyFragmentAdapter;
import com.dordevik.app.swift.nncloud.ui.goverment.work.WorkPresenter;
import com.dordevik.app.swift.nncloud.ui.goverment.work.WrokFragmentContract;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：登录/注册、个人信息、消息，以及各功能行和退出登录
 */
public class MyFragment extends BaseFragment<WorkPresenter> implements WrokFragmentContract.IView, BaseRecyclerItemViewClickListener {
    /**
     * Kept parallel to ITEM_NAMES: entry i of each array builds row i + 1, so both arrays must
     * keep the same order and length.
     */
    private static final int[] ITEM_ICONS = {R.drawable.my_default_icon, R.drawable.entercomfofofo, R.drawable.percomt,
            R.drawable.percomo, R.drawable.percomth, R.drawable.home_yingshang_icon, R.drawable.deleteicon};
    private static final String[] ITEM_NAMES = {"个人信息", "认证信息", "我的收藏", "客服反馈", "帮助", "切换角色", "注销登录"};

    private MyFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.enterprise_my_fragment;
    }

    @Override
    protected WorkPresenter initPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.my_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<HomeSecItemBean> items = new ArrayList<>();
        for (int i = 0; i < ITEM_NAMES.length; i++) {
            HomeSecItemBean item = new HomeSecItemBean();
            item.setHomeImage(ITEM_ICONS[i]);
            item.setHomeName(ITEM_NAMES[i]);
            items.add(item);
        }
        adapter = new MyFragmentAdapter(context);
        adapter.setDefaultItems(items);
        adapter.setBaseRecyclerItemViewClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh runs both here and in onHiddenChanged, because a fragment shown again after
        // being hidden gets onHiddenChanged(false) rather than necessarily a resume.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * 按登录状态刷新头部和列表，登录时取未读消息数
     */
    private void refresh() {
        int userId = (int) SpUtils.get("userId", 0);
        // A non-zero stored userId is the only sign of being logged in.
        adapter.setUserLogin(userId != 0);
        if (userId == 0) {
            adapter.setMsgCount(0);
        } else {
            // The count arrives later through getMsgUnReadCount; until then the adapter keeps
            // whatever count it had.
            presenter.getMsgUnReadCount(userId);
        }
        // Redraws every row with the new login state right away, without waiting for the count
        // request.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void baseRecyclerItemClick(View view, int position) {
        int userId = (int) SpUtils.get("userId", 0);
        String character = (String) SpUtils.get("character", "");
        // The login, register and logout buttons work whether or not anyone is logged in, and
        // return before the login check.
        switch (view.getId()) {
            case R.id.myLoginBtn:
                IntentUtils.getInstance().gotoLoginActivity(context, character);
                return;
            case R.id.myRegisterBtn:
                IntentUtils.getInstance().gotoRegisterActivity(context);
                return;
            case R.id.loginOutBtn:
                loginOut(character);
                return;
        }
        //消息、个人信息、认证信息、我的收藏、客服反馈需要登录
        if (userId == 0 && position < 5) {
            // When logged out, positions 0 to 4 (the top row and the first four function rows)
            // send the user to login; for example, position 3 opens login. Positions 5 to 7 pass
            // through.
            IntentUtils.getInstance().gotoLoginActivity(context, character);
            return;
        }
        // Header controls are matched by view id before the code falls back to the row position.
        switch (view.getId()) {
            case R.id.messageTipIV:
                IntentUtils.getInstance().gotoMsgNotificationActivity(context);
                return;
            case R.id.toPerInfoIB:
            case R.id.bigClickBtn:
                IntentUtils.getInstance().gotoInformationActivity(context);
                return;
        }
        // Positions run one ahead of the array indexes, so position 1 is ITEM_NAMES[0].
        switch (position) {
            case 1:
                //个人信息
                IntentUtils.getInstance().gotoInformationActivity(context);
                break;
            case 2:
                //认证信息，未认证时去认证
                boolean uncertified = "3".equals(SpUtils.get("certificationStatus", ""));
                // Only a certificationStatus of "3" counts as uncertified. Character "1" goes to
                // the code-auth screen or the auth-info screen, and character "0" when uncertified
                // goes to personal authentication. Every other case, including "0" when certified
                // or an empty character, goes to personal auth info.
                if ("1".equals(character) && uncertified) {
                    IntentUtils.getInstance().gotoAuthByCodeActivity(context, "1", -1, null);
                } else if ("1".equals(character)) {
                    IntentUtils.getInstance().gotoAuthenticationInfoActivity(context);
                } else if ("0".equals(character) && uncertified) {
                    IntentUtils.getInstance().gotoPersonalAuthenticationActivity(context, "1", -1, null);
                } else {
                    IntentUtils.getInstance().gotoPersonalAuthenticationInfoActivity(context);
                }
                break;
            case 3:
                //我的收藏
                IntentUtils.getInstance().gotoOpenIssuesActivity(context, "2");
                break;
            case 4:
                //客服反馈
                IntentUtils.getInstance().gotoCustomerFeedbackActivity(context);
                break;
            case 5:
                //帮助
                IntentUtils.getInstance().gotoHelpActivity(context);
                break;
            case 6:
                //切换角色
                SpUtils.put("character", "");
                // The character is cleared but the login is kept. The activity stack is then
                // emptied and the app restarts from the main screen.
                ActivityCollector.removeAllActivity();
                IntentUtils.getInstance().gotoMainActivity(context);
                break;
            case 7:
                //注销登录
                loginOut(character);
                break;
        }
    }

    /**
     * 退出登录：清除登录信息，回到登录界面
     */
    private void loginOut(String character) {
        // The character argument was read before this clear, so the login screen still receives
        // the previous value.
        SpUtils.put("character", "");
        SpUtils.put("username", "");
        SpUtils.put("pwd", "");
        // A userId of 0 is what refresh and the click checks treat as logged out.
        SpUtils.put("userId", 0);
        SpUtils.put("userInfoType", "");
        SpUtils.put("userInfoName", "");
        SpUtils.put("userInfoNickname", "");
        SpUtils.put("userInfoUrl", "");
        SpUtils.put("accessToken", "");
        ActivityCollector.removeAllActivity();
        IntentUtils.getInstance().gotoLoginActivity(context, character);
    }

    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean bean) {
        adapter.setMsgCount(bean.getCount());
        // Only row 0 is redrawn, since the count appears only there.
        adapter.notifyItemChanged(0);
    }

    /**
     * Callbacks from the shared work contract that this page does not use are left empty.
     */
    @Override
    public void getHotQuestionFail(String msg) {
    }

    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo) {
    }

    @Override
    public void getOauthAppInfoFail(String msg) {
    }
}
