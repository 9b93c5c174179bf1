/*
 * Holds one page of project declaration summaries plus a separate total count. Each record has an
 * int id, title, level, department, and long start and end times.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.util.List;

public class MyProjectDeclarationListBean {
    private List<RecordsBean> records;
    /**
     * The total is stored rather than computed from records, so it can differ from records.size().
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        /**
         * The id defaults to 0 when unset. MyProjectDeclarationDetailsBean has no id field, so the
         * id lives only in these list records.
         */
        private int projectDeclarationId;
        private String projectDeclarationTitle;
        private String projectDeclarationLevel;
        private String projectDeclarationDept;
        private long projectDeclarationStartTime;
        private long projectDeclarationEndTime;

        public int getProjectDeclarationId() {
            return projectDeclarationId;
        }

        public String getProjectDeclarationTitle() {
            return projectDeclarationTitle;
        }

        public String getProjectDeclarationLevel() {
            return projectDeclarationLevel;
        }

        public String getProjectDeclarationDept() {
            return projectDeclarationDept;
        }

        public long getProjectDeclarationStartTime() {
            return projectDeclarationStartTime;
        }

        public long getProjectDeclarationEndTime() {
            return projectDeclarationEndTime;
        }
    }
}
