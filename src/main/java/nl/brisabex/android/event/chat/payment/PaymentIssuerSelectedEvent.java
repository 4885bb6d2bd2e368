/*
 * Event pairing a PaymentMethod with a PaymentOptionIssuer, both set in the constructor; no
 * setters exist, so a receiver reads exactly the pair the event was built with.
 */
package nl.brisabex.android.event.chat.payment;

import com.evtetec.android.core.datamodel.payments.PaymentMethod;
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer;
import com.evtetec.android.core.eventbus.MpEvent;

public class PaymentIssuerSelectedEvent extends MpEvent {
    private PaymentMethod paymentMethod;
    private PaymentOptionIssuer paymentOptionIssuer;

    /**
     * Neither argument is checked, so either getter may return null.
     */
    public PaymentIssuerSelectedEvent(PaymentMethod paymentMethod, PaymentOptionIssuer paymentOptionIssuer) {
        this.paymentMethod = paymentMethod;
        this.paymentOptionIssuer = paymentOptionIssuer;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public PaymentOptionIssuer getPaymentOptionIssuer() {
        return paymentOptionIssuer;
    }
}
