/*
 * Shows one of seven service groups from a single layout, picked by the "type" integer extra.
 * initView sets the title and hides every other group. A tap on any entry in the shown group sends
 * a numeric content id as a string to the presenter. A successful response opens a web view with
 * the returned content and title. A failure shows its message as a toast.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.ManagementServiceContentBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalDetailsBean;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

//0投融资服务
//1信息化服务
//2教育培训服务
//3知识产权服务
//4商贸流通服务
//5信用评级服务
//6人力资源服务
public class ManagementServiceActivity extends BaseActivity<ManagementServicePresenter> implements ManagementServiceContract.IView, View.OnClickListener {

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    /**
     * ll_a to ll_g are the group containers for type 0 to 6, in order. For a type from 0 to 6,
     * initView makes exactly one of them visible.
     */
    @BindView(R.id.ll_a)
    LinearLayout ll_a;
    @BindView(R.id.ll_b)
    LinearLayout ll_b;
    @BindView(R.id.ll_c)
    LinearLayout ll_c;
    @BindView(R.id.ll_d)
    LinearLayout ll_d;
    @BindView(R.id.ll_e)
    LinearLayout ll_e;
    @BindView(R.id.ll_f)
    LinearLayout ll_f;
    @BindView(R.id.ll_g)
    LinearLayout ll_g;
    /**
     * The title is set only in initView's switch, so it stays null when type is outside 0–6.
     */
    private String title;
    /**
     * The type is read once from the launching intent and selects both the title and the visible
     * group.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        // This one layout holds all seven groups, so no layout is chosen per type.
        return R.layout.enterprise_management_service_activity_zero;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ManagementServicePresenter initPresenter() {
        return new ManagementServicePresenter();
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which shows the first group.
        type = getIntent().getIntExtra("type", 0);
        title_iv_back.setVisibility(View.VISIBLE);
        // Each case sets a title, shows one container and hides the other six. For example, type 4
        // shows ll_e with the trade-circulation title.
        switch (type) {
            case 0:
                title = "投融资服务";
                ll_a.setVisibility(View.VISIBLE);
                ll_b.setVisibility(View.GONE);
                ll_c.setVisibility(View.GONE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                break;
            case 1:
                title = "信息化服务";
                ll_a.setVisibility(View.GONE);
                ll_b.setVisibility(View.VISIBLE);
                ll_c.setVisibility(View.GONE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                break;
            case 2:
                title = "教育培训服务";
                ll_a.setVisibility(View.GONE);
                ll_b.setVisibility(View.GONE);
                ll_c.setVisibility(View.VISIBLE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                break;
            case 3:
                title = "知识产权服务";
                ll_a.setVisibility(View.GONE);
                ll_b.setVisibility(View.GONE);
                ll_c.setVisibility(View.GONE);
                ll_d.setVisibility(View.VISIBLE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                break;
            case 4:
                title = "商贸流通服务";
                ll_a.setVisibility(View.GONE);
                ll_b.setVisibility(View.GONE);
                ll_c.setVisibility(View.GONE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.VISIBLE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                break;
            case 5:
                title = "信用评级服务";
                ll_a.setVisibility(View.GONE);
                ll_b.setVisibility(View.GONE);
                ll_c.setVisibility(View.GONE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.VISIBLE);
                ll_g.setVisibility(View.GONE);
                break;
            case 6:
                title = "人力资源服务";
                ll_a.setVisibility(View.GONE);
                ll_b.setVisibility(View.GONE);
                ll_c.setVisibility(View.GONE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.VISIBLE);
                break;
            // For a value such as 7, the title stays null and every container keeps the visibility
            // it has in the layout.
            default:
                break;
        }
        // This runs after the switch, so it always receives the title that the case picked.
        title_tv_content.setText(title);
    }

    @Override
    protected void initListener() {
        // The back icon has its own listener, so onClick below deals only with service entries.
        title_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Entries in every group are registered, not only the visible one. A view hidden with GONE
        // is not drawn and gets no taps, so only the shown group's entries can fire.
        tv_aa.setOnClickListener(this);
        tv_ab.setOnClickListener(this);
        tv_ac.setOnClickListener(this);

        tv_ba.setOnClickListener(this);
        tv_bb.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv_bd.setOnClickListener(this);
        tv_be.setOnClickListener(this);

        tv_ca.setOnClickListener(this);
        tv_cb.setOnClickListener(this);
        tv_cc.setOnClickListener(this);
        tv_cd.setOnClickListener(this);
        tv_ce.setOnClickListener(this);

        tv_da.setOnClickListener(this);
        tv_db.setOnClickListener(this);
        tv_dc.setOnClickListener(this);
        tv_dd.setOnClickListener(this);

        tv_ea.setOnClickListener(this);
        tv_eb.setOnClickListener(this);
        tv_ec.setOnClickListener(this);
        tv_ed.setOnClickListener(this);
        tv_ee.setOnClickListener(this);
        tv_ef.setOnClickListener(this);

        tv_fa.setOnClickListener(this);

        tv_ga.setOnClickListener(this);
    }

    /**
     * In these entry names, the first letter after tv_ is the group (a to g for type 0 to 6) and
     * the second letter is the entry's position in that group.
     */
    @BindView(R.id.tv_aa)
    TextView tv_aa;
    @BindView(R.id.tv_ab)
    TextView tv_ab;
    @BindView(R.id.tv_ac)
    TextView tv_ac;
    @BindView(R.id.tv_ba)
    TextView tv_ba;
    @BindView(R.id.tv_bb)
    TextView tv_bb;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_bd)
    TextView tv_bd;
    @BindView(R.id.tv_be)
    TextView tv_be;
    @BindView(R.id.tv_ca)
    TextView tv_ca;
    @BindView(R.id.tv_cb)
    TextView tv_cb;
    @BindView(R.id.tv_cc)
    TextView tv_cc;
    @BindView(R.id.tv_cd)
    TextView tv_cd;
    @BindView(R.id.tv_ce)
    TextView tv_ce;
    @BindView(R.id.tv_da)
    TextView tv_da;
    @BindView(R.id.tv_db)
    TextView tv_db;
    @BindView(R.id.tv_dc)
    TextView tv_dc;
    @BindView(R.id.tv_dd)
    TextView tv_dd;
    @BindView(R.id.tv_ea)
    TextView tv_ea;
    @BindView(R.id.tv_eb)
    TextView tv_eb;
    @BindView(R.id.tv_ec)
    TextView tv_ec;
    @BindView(R.id.tv_ed)
    TextView tv_ed;
    @BindView(R.id.tv_ee)
    TextView tv_ee;
    @BindView(R.id.tv_ef)
    TextView tv_ef;
    @BindView(R.id.tv_fa)
    TextView tv_fa;
    @BindView(R.id.tv_ga)
    TextView tv_ga;

    private String url01 = "http://portal.example:32767/h5/html/qybs/trzfw/zbd.html";
    private String url02 = "http://portal.example:32767/h5/html/qybs/trzfw/zrd.html";
    private String url03 = "http://portal.example:32767/h5/html/qybs/trzfw/ptd.html";

    private String url11 = "http://portal.example:32767/h5/html/qybs/xxhfw/lhrh.html";
    private String url12 = "http://portal.example:32767/h5/html/qybs/xxhfw/wzjs.html";
    private String url13 = "http://portal.example:32767/h5/html/qybs/xxhfw/xtkf.html";
    private String url14 = "http://portal.example:32767/h5/html/qybs/xxhfw/xctg.html";
    private String url15 = "http://portal.example:32767/h5/html/qybs/xxhfw/xxhpx.html";

    private String url21 = "http://portal.example:32767/h5/html/qybs/jypxfw/gkkpx.html";
    private String url22 = "http://portal.example:32767/h5/html/qybs/jypxfw/qynx.html";
    private String url23 = "http://portal.example:32767/h5/html/qybs/jypxfw/hsjy.html";
    private String url24 = "http://portal.example:32767/h5/html/qybs/jypxfw/wljy.html";
    private String url25 = "http://portal.example:32767/h5/html/qybs/jypxfw/zzyjs.html";

    private String url31 = "http://portal.example:32767/h5/html/qybs/zscqfw/zlzc.html";
    private String url32 = "http://portal.example:32767/h5/html/qybs/zscqfw/sbzc.html";
    private String url33 = "http://portal.example:32767/h5/html/qybs/zscqfw/bqdj.html";
    private String url34 = "http://portal.example:32767/h5/html/qybs/zscqfw/zscqsq.html";

    private String url41 = "http://portal.example:32767/h5/html/qybs/smltfw/xxzx.html";
    private String url42 = "http://portal.example:32767/h5/html/qybs/smltfw/jscx.html";
    private String url43 = "http://portal.example:32767/h5/html/qybs/smltfw/cyfh.html";
    private String url44 = "http://portal.example:32767/h5/html/qybs/smltfw/glzd.html";
    private String url45 = "http://portal.example:32767/h5/html/qybs/smltfw/sckt.html";
    private String url46 = "http://portal.example:32767/h5/html/qybs/smltfw/flwq.html";

    private String url51 = "http://portal.example:32767/h5/html/qybs/xypjfw/xypj.html";

    private String url61 = "http://portal.example:32767/h5/html/qybs/rlzyfw/lwpq.html";

    /**
     * The title-appraisal detail result is not used on this screen.
     */
    @Override
    public void success(TitleAppraisalDetailsBean data) {
    }

    @Override
    public void fail(String error) {
        // Errors from the contract's general failure path are shown as a toast.
        ToastUtil.setToast(error);
    }

    @Override
    public void getServiceContentSuccess(ManagementServiceContentBean bean) {
        // The content and title come from the response bean; the first argument is an empty string
        // and the last one is false.
        IntentUtils.getInstance().gotoWebViewActivity(ManagementServiceActivity.this, "", bean.content, bean.title, false);
    }

    @Override
    public void getServiceContentFail(String error) {
        // A failed content request shows its message as a toast, and the screen stays as it is.
        ToastUtil.setToast(error);
    }

    /**
     * Entries map to content ids in one running sequence across groups, from tv_aa = "8" up to
     * tv_ga = "32". For example, tv_bc, the third entry of the second group, gives "13". The
     * result arrives later in getServiceContentSuccess or getServiceContentFail.
     */
    @Override
    public void onClick(View v) {

        // Every branch assigns id, so it is always set before the request below.
        String id;
        switch (v.getId()) {
            case R.id.tv_aa:
                id = "8";
                break;
            case R.id.tv_ab:
                id = "9";
                break;
            case R.id.tv_ac:
                id = "10";
                break;
            case R.id.tv_ba:
                id = "11";
                break;
            case R.id.tv_bb:
                id = "12";
                break;
            case R.id.tv_bc:
                id = "13";
                break;
            case R.id.tv_bd:
                id = "14";
                break;
            case R.id.tv_be:
                id = "15";
                break;
            case R.id.tv_ca:
                id = "16";
                break;
            case R.id.tv_cb:
                id = "17";
                break;
            case R.id.tv_cc:
                id = "18";
                break;
            case R.id.tv_cd:
                id = "19";
                break;
            case R.id.tv_ce:
                id = "20";
                break;
            case R.id.tv_da:
                id = "21";
                break;
            case R.id.tv_db:
                id = "22";
                break;
            case R.id.tv_dc:
                id = "23";
                break;
            case R.id.tv_dd:
                id = "24";
                break;
            case R.id.tv_ea:
                id = "25";
                break;
            case R.id.tv_eb:
                id = "26";
                break;
            case R.id.tv_ec:
                id = "27";
                break;
            case R.id.tv_ed:
                id = "28";
                break;
            case R.id.tv_ee:
                id = "29";
                break;
            case R.id.tv_ef:
                id = "30";
                break;
            case R.id.tv_fa:
                id = "31";
                break;
            case R.id.tv_ga:
                id = "32";
                break;
            default:
                // Any other view id is still sent, as an empty id. Only entry views use this
                // listener, so the entry cases cover every click it gets.
                id = "";
                break;
        }

        // The request runs even for an empty id, and what comes back depends on the presenter and
        // the server.
        mPresenter.getServiceContent(id);
    }
}
