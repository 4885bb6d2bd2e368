package com.pubmatic.sdk.openwrap.core;

/**
 * Stand-in for the PubMatic OpenWrap SDK's request settings (not served here): keeps its flags.
 */
public class POBRequest {

    private boolean testMode;
    private boolean bidSummary;
    private boolean debugState;

    public void enableTestMode(boolean enable) {
        testMode = enable;
    }

    public void enableBidSummary(boolean enable) {
        bidSummary = enable;
    }

    public void enableDebugState(boolean enable) {
        debugState = enable;
    }
}
