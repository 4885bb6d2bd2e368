package org.prebid.mobile;

/**
 * Stand-in for the Prebid Mobile SDK's demand callback (prebid-mobile-sdk, not served here).
 */
public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
