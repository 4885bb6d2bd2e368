package com.dalsalio.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the device-profiling SDK's configuration (the vendor's SDK is not served by a
 * public registry): holds the values the app sets, nothing more.
 */
public final class TMXConfig {

    Context context;
    String orgId;
    String fpServer;
    long profileTimeoutMillis;

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }
}
