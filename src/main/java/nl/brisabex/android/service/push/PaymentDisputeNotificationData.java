/*
 * Payment dispute notification that keeps all payment message behaviour unchanged and adds only
 * its own factory method.
 */
package nl.brisabex.android.service.push;

import java.util.Map;

public class PaymentDisputeNotificationData extends PaymentMessageNotificationData {

    public static PaymentDisputeNotificationData fromData(Map<String, String> data) {
        return new PaymentDisputeNotificationData(data);
    }

    private PaymentDisputeNotificationData(Map<String, String> data) {
        super(data);
    }
}
