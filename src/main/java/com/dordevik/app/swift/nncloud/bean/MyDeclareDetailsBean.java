/*
 * The detail view of one declaration, in two parts. A nested DetailBean holds the name, money
 * figures, enterprise, contact person and three times, and a list holds attachment name and URL
 * pairs. The parts are separate fields, so either can be null independently of the other, and each
 * needs its own check before use.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class MyDeclareDetailsBean {
    private DetailBean detail;
    /**
     * Stays null unless set, so a missing attachment list is not the same as an empty one.
     */
    private List<AttachmentsTableBean> attachmentsTable;

    public DetailBean getDetail() {
        return detail;
    }

    public List<AttachmentsTableBean> getAttachmentsTable() {
        return attachmentsTable;
    }

    public static class DetailBean {
        private String declarationName;
        /**
         * The money and tax figures are strings, so they keep whatever formatting was supplied and
         * need parsing before any sum or comparison.
         */
        private String declarationInvestment;
        private String declarationAddress;
        private String declarationSupportFund;
        private String declarationOwnFund;
        private String declarationNewTaxes;
        private String declarationSalesRevenue;
        private String declarationProfit;
        private String declarationEnterprise;
        private String declarationPerson;
        private String declarationPhone;
        /**
         * The three long timestamps default to 0 when absent, and nothing here checks that the
         * start comes before the end.
         */
        private long declarationTime;
        private long declarationStartTime;
        private long declarationEndTime;

        public String getDeclarationName() {
            return declarationName;
        }

        public String getDeclarationInvestment() {
            return declarationInvestment;
        }

        public String getDeclarationAddress() {
            return declarationAddress;
        }

        public String getDeclarationSupportFund() {
            return declarationSupportFund;
        }

        public String getDeclarationOwnFund() {
            return declarationOwnFund;
        }

        public String getDeclarationNewTaxes() {
            return declarationNewTaxes;
        }

        public String getDeclarationSalesRevenue() {
            return declarationSalesRevenue;
        }

        public String getDeclarationProfit() {
            return declarationProfit;
        }

        public String getDeclarationEnterprise() {
            return declarationEnterprise;
        }

        public String getDeclarationPerson() {
            return declarationPerson;
        }

        public String getDeclarationPhone() {
            return declarationPhone;
        }

        public long getDeclarationTime() {
            return declarationTime;
        }

        public long getDeclarationStartTime() {
            return declarationStartTime;
        }

        public long getDeclarationEndTime() {
            return declarationEndTime;
        }
    }

    /**
     * Each attachment pairs a display file name with its URL; this class validates neither.
     */
    public static class AttachmentsTableBean {
        private String fileName;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }
    }
}
