/*
 * Serializable pair of a reference id and the id of the payment request it belongs to.
 */
package nl.brisabex.android.datamodel.chat.payment;

import java.io.Serializable;

/**
 * Payment reference.
 */
public class PaymentReference implements Serializable {
    /** Reference id. */
    public String id;

    /** Payment request id. */
    public String paymentRequestId;

    @Override
    public String toString() {
        // Null fields print as the text null rather than throwing, because string concatenation
        // converts null references that way.
        return "PaymentReference{" +
                "id='" + id + '\'' +
                ", paymentRequestId='" + paymentRequestId + '\'' +
                '}';
    }
}
