/*
 * Holds one page of industry report detail rows plus a separate total count. Each row pairs
 * figures for a newer and an older year, both per period and accumulated, along with their
 * increases, an estimate and a company field. Every row value is a string, so comparisons or
 * arithmetic need parsing by the caller.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class IndustryReportDetailSecondBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String industryDetailsName;
        /**
         * The fields come in pairs: newYear with oldYear, Year1 with Year2, newAccumulate with
         * oldAccumulate, and Accumulate1 with Accumulate2. Nothing here ties a value to its label,
         * so the pairing rests entirely on the data supplied.
         */
        private String newYear;
        private String oldYear;
        private String industryDetailsYear1;
        private String industryDetailsYear2;
        /**
         * The increase figures are not computed here from Year1 and Year2 or from the accumulate
         * values. They stay whatever text was supplied.
         */
        private String industryDetailsIncreasingNumber;
        private String newAccumulate;
        private String oldAccumulate;
        private String industryDetailsAccumulate1;
        private String industryDetailsAccumulate2;
        private String industryDetailsCumulativeIncrease;
        private String industryDetailsEstimate;
        private String estimate;
        private String industryDetailsCompany;

        public String getIndustryDetailsName() {
            return industryDetailsName;
        }

        public String getNewYear() {
            return newYear;
        }

        public String getOldYear() {
            return oldYear;
        }

        public String getIndustryDetailsYear1() {
            return industryDetailsYear1;
        }

        public String getIndustryDetailsYear2() {
            return industryDetailsYear2;
        }

        public String getIndustryDetailsIncreasingNumber() {
            return industryDetailsIncreasingNumber;
        }

        public String getNewAccumulate() {
            return newAccumulate;
        }

        public String getOldAccumulate() {
            return oldAccumulate;
        }

        public String getIndustryDetailsAccumulate1() {
            return industryDetailsAccumulate1;
        }

        public String getIndustryDetailsAccumulate2() {
            return industryDetailsAccumulate2;
        }

        public String getIndustryDetailsCumulativeIncrease() {
            return industryDetailsCumulativeIncrease;
        }

        public String getIndustryDetailsEstimate() {
            return industryDetailsEstimate;
        }

        public String getEstimate() {
            return estimate;
        }

        public String getIndustryDetailsCompany() {
            return industryDetailsCompany;
        }
    }
}
