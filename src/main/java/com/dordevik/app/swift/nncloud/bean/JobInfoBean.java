/*
 * Holds one page of resume summaries plus a separate total count. Each record holds an int user
 * id, name, school, work experience, industry and job intentions, and a long update time.
 * JobInfoDetailsBean holds a larger set of resume fields keyed by a string id.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class JobInfoBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        /**
         * This user id is an int, while JobInfoDetailsBean carries a string resumeId, so the two
         * ids are separate fields and neither is derived from the other.
         */
        private int resumeUserId;
        private String resumeName;
        private String resumeSchool;
        private String resumeWorkExperience;
        private String resumeIndustryIntention;
        private String resumeJobIntention;
        private long resumeUpdateTime;

        public int getResumeUserId() {
            return resumeUserId;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getResumeSchool() {
            return resumeSchool;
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

        public long getResumeUpdateTime() {
            return resumeUpdateTime;
        }
    }
}
