// Stand-in for OkGo 3 (com.lzy.net:okgo), which Maven does not serve: only the global settings the
// app uses (the OkHttpClient and the retry count). Requests are made by app.network.RequestHelper.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import okhttp3.OkHttpClient;

public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private int retryCount;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        this.okHttpClient = client;
        return this;
    }

    /** The client set by the app, or null. */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** How often a request that failed with an I/O error is sent again. */
    public OkGo setRetryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
