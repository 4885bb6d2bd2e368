/*
 * Maps a payments overview response, including an embedded KYC state under the "_embedded" key.
 */
package com.evtetec.android.core.datamodel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class MyPaymentOverview implements Serializable {
    @JsonProperty("_embedded")
    public Embedded embedded;
    public String redirectUrl;
    public boolean hasSellerPayments;
    public boolean hasBuyerPayments;

    public boolean hasPayments() {
        return hasSellerPayments || hasBuyerPayments;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Returns null when the response had no embedded section, instead of throwing.
     */
    public KycState getMyKycState() {
        return embedded == null ? null : embedded.myKycState;
    }

    public static class Embedded implements Serializable {
        /**
         * Read from the "mc:my-kyc-state" key inside "_embedded".
         */
        @JsonProperty("mc:my-kyc-state")
        public KycState myKycState;
    }
}
