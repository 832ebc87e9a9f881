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
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.baseUrl");
    }
}
