package com.bellenia.cxmfinancialriskcontrol;

import org.junit.rules.ExternalResource;

import stub.server.StubServer;

/**
 * Starts a fresh stand-in backend on a free loopback port for each test and points the app at it
 * (system property api.baseUrl, read by app.api.ApiUrls). Use: {@code @Rule public StubServerRule
 * server = new StubServerRule();} then {@code server.get().lastCode(mobile)} etc.
 * Account: 13800000000 / 123456.
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;

    public StubServer get() {
        return server;
    }

    @Override
    protected void before() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("api.baseUrl", server.getBaseUrl());
        // The app's one reusable toast outlives a test's application: start each test without it.
        app.platform.ToastUtils.context = org.robolectric.RuntimeEnvironment.getApplication();
        app.platform.ToastUtils.toast = null;
    }

    @Override
    protected void after() {
        // Requests still in flight end while the server is up, so that no late answer is posted
        // to the main looper of the next test.
        okhttp3.OkHttpClient client = com.lzy.okgo.OkGo.getInstance().getOkHttpClient();
        long end = System.currentTimeMillis() + 5000;
        while (client != null && client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        server.stop();
        System.clearProperty("api.baseUrl");
    }
}
