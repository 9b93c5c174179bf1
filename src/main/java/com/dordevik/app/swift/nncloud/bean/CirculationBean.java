/*
 * Holds a list of circulation records, each giving the person handling it, end time, opinion,
 * duration and status, with getters only.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class CirculationBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String businessPeople;
        /**
         * businessEndTime is a long while businessDuration is a String, so any duration arithmetic
         * must parse it first.
         */
        private long businessEndTime;
        private String businessOpinion;
        private String businessDuration;
        private String businessStatus;

        public String getBusinessPeople() {
            return businessPeople;
        }

        public long getBusinessEndTime() {
            return businessEndTime;
        }

        public String getBusinessOpinion() {
            return businessOpinion;
        }

        public String getBusinessDuration() {
            return businessDuration;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }
    }
}
