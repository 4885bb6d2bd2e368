/*
 * Serializable holder of a finished payment's status, order key, amount, currency and mac, all
 * stored as strings.
 */
package nl.brisabex.android.features.placing.syi.syi;

import java.io.Serializable;

public class FinalizedPayment implements Serializable {
    public String paymentStatus;
    public String orderKey;
    public String paymentAmount;
    public String paymentCurrency;
    public String mac;
}
