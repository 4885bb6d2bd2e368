package org.prebid.mobile;

/**
 * Stand-in for the Prebid Mobile SDK's ad unit (prebid-mobile-sdk, not served here): there is no
 * bidding server, so a demand fetch adds no targeting and completes at once with NO_BIDS.
 */
public abstract class AdUnit {

    private final String configId;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public void fetchDemand(Object adRequest, OnCompleteListener listener) {
        listener.onComplete(ResultCode.NO_BIDS);
    }
}
