package org.prebid.mobile;

/**
 * Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, not served here): keeps its
 * settings; no header bidding request is ever made.
 */
public final class PrebidMobile {

    private static String prebidServerAccountId = "";
    private static Host prebidServerHost = Host.CUSTOM;
    private static boolean shareGeoLocation;

    private PrebidMobile() {
    }

    public static synchronized void setPrebidServerAccountId(String accountId) {
        prebidServerAccountId = accountId;
    }

    public static synchronized void setPrebidServerHost(Host host) {
        prebidServerHost = host;
    }

    public static synchronized void setShareGeoLocation(boolean share) {
        shareGeoLocation = share;
    }
}
