package org.prebid.mobile;

/**
 * Stand-in for the Prebid Mobile SDK's demand result (prebid-mobile-sdk, not served here).
 */
public enum ResultCode {
    SUCCESS,
    NO_BIDS
}
