/*
 * Describes a payment start request: order id, preferred method, an origin defaulting to "SYI",
 * and a subscription-terms flag.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class PaymentInitialization implements Serializable {
    public String orderId;
    public String preferredPaymentMethod;
    public String origin = "SYI";
    public boolean userAgreesToRunningSubscriptionTerms;
}
