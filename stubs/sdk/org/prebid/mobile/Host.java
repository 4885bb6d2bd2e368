package org.prebid.mobile;

/**
 * Stand-in for the Prebid Mobile SDK's server host (prebid-mobile-sdk, not served here).
 */
public enum Host {
    CUSTOM;

    private String hostUrl = "";

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}
