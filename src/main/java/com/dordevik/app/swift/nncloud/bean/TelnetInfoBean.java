/*
 * Read-only paged result of person records plus a count; with no setters, reflective parsing fills
 * it.
 */
package com.dordevik.app.swift.nncloud.bean;

import java.io.Serializable;
import java.util.List;

public class TelnetInfoBean {
    /**
     * Stays null if parsing finds no list.
     */
    private List<TelnetListBean> list;
    private int count;

    public List<TelnetListBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    /**
     * Each record is Serializable while the outer result is not, so single records can go into an
     * Intent or Bundle on their own but the whole page cannot.
     */
    public static class TelnetListBean implements Serializable {
        private String userName;
        private String userCardId;
        private String userPhoneNumber;
        private String userCulture;
        private String userPolitics;
        private String className;
        private String basicName;

        public String getUserName() {
            return userName;
        }

        public String getUserCardId() {
            return userCardId;
        }

        public String getUserPhoneNumber() {
            return userPhoneNumber;
        }

        public String getUserCulture() {
            return userCulture;
        }

        public String getUserPolitics() {
            return userPolitics;
        }

        public String getClassName() {
            return className;
        }

        public String getBasicName() {
            return basicName;
        }
    }
}
