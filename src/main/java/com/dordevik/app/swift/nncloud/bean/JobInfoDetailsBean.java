/*
 * A full resume record covering identity, personal details, contact, education, work history and
 * intentions, skills, salary, job status and a self introduction, all as strings with getters
 * only. Because it implements Serializable, an instance can travel whole through Java
 * serialization. It declares no serialVersionUID, so the JVM derives one from the class shape, and
 * changing the class can change that id and make earlier serialized instances unreadable.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.io.Serializable;

public class JobInfoDetailsBean implements Serializable {
    /**
     * Every field is a String, so values that look numeric, such as height, weight and salary,
     * arrive as text and need parsing before any arithmetic.
     */
    private String resumeId;
    private String resumeName;
    private String resumeSex;
    private String resumeBirthday;
    private String resumeMarriage;
    private String resumeHeight;
    private String resumeBodyWeight;
    private String resumePlace;
    /**
     * Phone and email are personal contact data, and because the class is Serializable they go
     * along whenever the object is serialized.
     */
    private String resumePhone;
    private String resumeEmail;
    private String resumeEducation;
    private String resumeSchool;
    private String resumeProfession;
    private String resumeWorkNature;
    private String resumeWorkExperience;
    private String resumeIndustryIntention;
    private String resumeJobIntention;
    private String resumeProfessionalSkill;
    private String resumeSalary;
    private String resumeJobStatus;
    private String resumeIntroduction;

    public String getResumeId() {
        return resumeId;
    }

    public String getResumeName() {
        return resumeName;
    }

    public String getResumeSex() {
        return resumeSex;
    }

    public String getResumeBirthday() {
        return resumeBirthday;
    }

    public String getResumeMarriage() {
        return resumeMarriage;
    }

    public String getResumeHeight() {
        return resumeHeight;
    }

    public String getResumeBodyWeight() {
        return resumeBodyWeight;
    }

    public String getResumePlace() {
        return resumePlace;
    }

    public String getResumePhone() {
        return resumePhone;
    }

    public String getResumeEmail() {
        return resumeEmail;
    }

    public String getResumeEducation() {
        return resumeEducation;
    }

    public String getResumeSchool() {
        return resumeSchool;
    }

    public String getResumeProfession() {
        return resumeProfession;
    }

    public String getResumeWorkNature() {
        return resumeWorkNature;
    }

    public String getResumeWorkExperience() {
        return resumeWorkExperience;
    }

    public String getResumeIndustryIntention() {
        return resumeIndustryIntention;
    }

    public String getResumeJobIntention() {
        return resumeJobIntention;
    }

    public String getResumeProfessionalSkill() {
        return resumeProfessionalSkill;
    }

    public String getResumeSalary() {
        return resumeSalary;
    }

    public String getResumeJobStatus() {
        return resumeJobStatus;
    }

    public String getResumeIntroduction() {
        return resumeIntroduction;
    }
}
