/*
 * Application subclass that exposes itself through a static reference and lazily opens the
 * greenDAO database named nncloud.db, handing out one shared DaoSession. getContext and
 * getInstance return null until onCreate has run.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Application;
import android.content.Context;

import com.dordevik.app.swift.nncloud.bean.DaoMaster;
import com.dordevik.app.swift.nncloud.bean.DaoSession;

public class NNCloudApplication extends Application {

    private static NNCloudApplication instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static NNCloudApplication getInstance() {
        return instance;
    }

    /**
     * 初始化greenDao数据库
     */
    public void initGreenDao() {
        // Returns early if a session already exists, so repeat calls never open a second helper or
        // session.
        if (daoSession != null) return;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "nncloud.db");
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            initGreenDao();
        }
        return daoSession;
    }
}
