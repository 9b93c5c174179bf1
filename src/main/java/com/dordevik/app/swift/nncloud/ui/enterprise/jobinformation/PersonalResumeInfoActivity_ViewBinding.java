/*
 * Binds the resume screen's views to the fields of PersonalResumeInfoActivity and later releases
 * them. The one-argument constructor looks views up under the activity window's decor view. The
 * two-argument constructor takes any root view, finds each id as a required view of the given
 * type, and stores it on the target. unbind drops the target and nulls the same fields so the
 * activity no longer holds the views, and it can succeed only once per binder.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class PersonalResumeInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private PersonalResumeInfoActivity target;

    public PersonalResumeInfoActivity_ViewBinding(PersonalResumeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws when an id is absent from source or its view has another type,
     * and the quoted field text names the field in that error. So the layout given as source must
     * contain every id listed here.
     */
    public PersonalResumeInfoActivity_ViewBinding(PersonalResumeInfoActivity target, View source) {
        this.target = target;

        // These are the title bar views that initView shows and relabels, and that initListener
        // gives click listeners.
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_msg = Utils.findRequiredViewAsType(source, R.id.title_iv_msg, "field 'title_iv_msg'", ImageView.class);
        //求职者姓名
        target.jobHunterNameTV = Utils.findRequiredViewAsType(source, R.id.jobHunterNameTV, "field 'jobHunterNameTV'", TextView.class);
        //修改求职信息按钮
        target.editPerInfoIB = Utils.findRequiredViewAsType(source, R.id.editPerInfoIB, "field 'editPerInfoIB'", ImageButton.class);
        // In setUIData, resumeWorkTV receives the job intention label plus separator, and
        // resumeSexTV receives the sex label.
        target.resumeWorkTV = Utils.findRequiredViewAsType(source, R.id.resumeWorkTV, "field 'resumeWorkTV'", TextView.class);
        target.resumeSexTV = Utils.findRequiredViewAsType(source, R.id.resumeSexTV, "field 'resumeSexTV'", TextView.class);
        //工作状态
        target.workStatusTV = Utils.findRequiredViewAsType(source, R.id.workStatusTV, "field 'workStatusTV'", TextView.class);
        //工作经验
        target.resumeTimeTV = Utils.findRequiredViewAsType(source, R.id.resumeTimeTV, "field 'resumeTimeTV'", TextView.class);
        //学历
        target.resumeStudyTV = Utils.findRequiredViewAsType(source, R.id.resumeStudyTV, "field 'resumeStudyTV'", TextView.class);
        //年龄
        target.resumeAgeTV = Utils.findRequiredViewAsType(source, R.id.resumeAgeTV, "field 'resumeAgeTV'", TextView.class);
        //个人简介
        target.personalInfoTV = Utils.findRequiredViewAsType(source, R.id.personalInfoTV, "field 'personalInfoTV'", TextView.class);
        //期望职位
        target.resumeJobTV = Utils.findRequiredViewAsType(source, R.id.resumeJobTV, "field 'resumeJobTV'", TextView.class);
        //期望薪资
        target.jobDemanTV = Utils.findRequiredViewAsType(source, R.id.jobDemanTV, "field 'jobDemanTV'", TextView.class);
        //行业意向
        target.resumeJobTopicTV = Utils.findRequiredViewAsType(source, R.id.resumeJobTopicTV, "field 'resumeJobTopicTV'", TextView.class);
        //毕业学校
        target.perScholValueTV = Utils.findRequiredViewAsType(source, R.id.perScholValueTV, "field 'perScholValueTV'", TextView.class);
        //专业
        target.perMajorValueTV = Utils.findRequiredViewAsType(source, R.id.perMajorValueTV, "field 'perMajorValueTV'", TextView.class);
        //专业技能
        target.perSkillValueTV = Utils.findRequiredViewAsType(source, R.id.perSkillValueTV, "field 'perSkillValueTV'", TextView.class);
        //身高
        target.perHeightValueTV = Utils.findRequiredViewAsType(source, R.id.perHeightValueTV, "field 'perHeightValueTV'", TextView.class);
        //体重
        target.perWeightValueTV = Utils.findRequiredViewAsType(source, R.id.perWeightValueTV, "field 'perWeightValueTV'", TextView.class);
        //意向地点
        target.perAddrValueTV = Utils.findRequiredViewAsType(source, R.id.perAddrValueTV, "field 'perAddrValueTV'", TextView.class);
        //婚姻状况
        target.perMarryValueTV = Utils.findRequiredViewAsType(source, R.id.perMarryValueTV, "field 'perMarryValueTV'", TextView.class);
        //手机号码
        target.perPhoneValueTV = Utils.findRequiredViewAsType(source, R.id.perPhoneValueTV, "field 'perPhoneValueTV'", TextView.class);
        //邮箱
        target.perEmailValueTV = Utils.findRequiredViewAsType(source, R.id.perEmailValueTV, "field 'perEmailValueTV'", TextView.class);

    }

    @Override
    public void unbind() {
        PersonalResumeInfoActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, in the same order, so the activity holds no
        // views after unbinding.
        target.title_iv_back = null;
        target.title_tv_content = null;
        target.title_iv_msg = null;
        target.jobHunterNameTV = null;
        target.editPerInfoIB = null;
        target.resumeWorkTV = null;
        target.resumeSexTV = null;
        target.workStatusTV = null;
        target.resumeTimeTV = null;
        target.resumeStudyTV = null;
        target.resumeAgeTV = null;
        target.personalInfoTV = null;
        target.resumeJobTV = null;
        target.jobDemanTV = null;
        target.resumeJobTopicTV = null;
        target.perScholValueTV = null;
        target.perMajorValueTV = null;
        target.perSkillValueTV = null;
        target.perHeightValueTV = null;
        target.perWeightValueTV = null;
        target.perAddrValueTV = null;
        target.perMarryValueTV = null;
        target.perPhoneValueTV = null;
        target.perEmailValueTV = null;

    }
}
