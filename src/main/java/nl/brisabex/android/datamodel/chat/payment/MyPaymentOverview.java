/*
 * Serializable payment summary holding seller and buyer payment flags, paid and received totals,
 * and a redirect URL. A KYC state is nested under the JSON "_embedded" object, which Jackson maps
 * through the Embedded class.
 */
package nl.brisabex.android.datamodel.chat.payment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.datamodel.KycState;

import java.io.Serializable;

public class MyPaymentOverview implements Serializable {
    public boolean hasSellerPayments;
    public boolean hasBuyerPayments;
    public int totalPaid;
    public int totalReceived;
    public String redirectUrl;

    @JsonProperty("_embedded")
    public Embedded embedded;

    public KycState getMyKycState() {
        // Returns null when the response had no "_embedded" section.
        return embedded == null ? null : embedded.myKycState;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * True when either kind of payment exists.
     */
    public boolean hasPayments() {
        return hasSellerPayments || hasBuyerPayments;
    }

    public static class Embedded implements Serializable {
        @JsonProperty("mc:my-kyc-state")
        public KycState myKycState;
    }
}
