/*
 * Fills each résumé row in the talent-recruitment list from one record: name, school, update date,
 * a work-experience label and two intention labels. The industry and job intention codes are
 * parsed as integers and mapped to fixed Chinese labels. An empty code counts as 0, and a code
 * outside the known cases keeps the "other" label.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

import java.util.List;

/**
 * <p>
 * 描述：人才招聘-人才简历列表适配器
 */

public class JobInformationAdapter extends BaseQuickAdapter<JobInfoBean.RecordsBean, BaseViewHolder> {
    public JobInformationAdapter(int layoutResId, List<JobInfoBean.RecordsBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfoBean.RecordsBean item) {
        // The work-experience text set here is always replaced by the branch below, so only the
        // date and the name and school values from this chain survive. The update time is turned
        // into a string before formatting as yyyy-MM-dd.
        helper.setText(R.id.tv_name, item.getResumeName())
                .setText(R.id.tv_school, item.getResumeSchool())
                .setText(R.id.tv_work_experience, item.getResumeWorkExperience() + "")
                .setText(R.id.tv_time, DateUtils.timeStampToDate(item.getResumeUpdateTime() + "", "yyyy-MM-dd"));

        // An empty value or "0" shows the under-one-year label; any other value is appended with
        // the "or more years" suffix, so "3" shows "3年以上".
        if (TextUtils.isEmpty(item.getResumeWorkExperience()) || "0".equals(item.getResumeWorkExperience())) {
            helper.setText(R.id.tv_work_experience, "1年以下");
        } else {
            helper.setText(R.id.tv_work_experience, item.getResumeWorkExperience() + "年以上");
        }

        // An empty code leaves 0, which selects the "不限" label; a non-numeric code makes
        // Integer.parseInt throw NumberFormatException and the row is not bound.
        int industryIntention = 0;
        if (!TextUtils.isEmpty(item.getResumeIndustryIntention())) {
            industryIntention = Integer.parseInt(item.getResumeIndustryIntention());
        }
        // Kept for any code the switch does not list, such as 7 or -1.
        String industry = "行业意向：其他行业";
        switch (industryIntention) {
            case 0:
                industry = "行业意向：不限";
                break;
            case 1:
                industry = "行业意向：机械装备制造";
                break;
            case 2:
                industry = "行业意向：电子信息";
                break;
            case 3:
                industry = "行业意向：铝深加工";
                break;
            case 4:
                industry = "行业意向：食品加工";
                break;
            case 5:
                industry = "行业意向：生物制药";
                break;

            case 6:
                industry = "行业意向：清洁能源";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_industry_intention, industry);

        // Same parsing as the industry code: empty means 0, and non-numeric input throws
        // NumberFormatException.
        int jobIntention = 0;
        if (!TextUtils.isEmpty(item.getResumeJobIntention())) {
            jobIntention = Integer.parseInt(item.getResumeJobIntention());
        }
        // Kept for any code outside 0 to 9.
        String job = "职位意向: 其他类";
        switch (jobIntention) {
            case 0:
                job = "职位意向: 不限";
                break;
            case 1:
                job = "职位意向: 经营管理";
                break;
            case 2:
                job = "职位意向: 行政/认识/后勤类";
                break;
            case 3:
                job = "职位意向: 财务/税务/审计类";
                break;
            case 4:
                job = "职位意向: 生产制造/工工管理类";
                break;
            case 5:
                job = "职位意向: 市场/销售类";
                break;
            case 6:
                job = "职位意向: 客服/计算机服务类";
                break;
            case 7:
                job = "职位意向: 计算机/互联网类";
                break;
            case 8:
                job = "职位意向: 科研/咨询类";
                break;

            case 9:
                job = "职位意向: 证券/金融/投资类";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_job_intention, job);
    }
}
