/*
 * Serializable wrapper around a list of payment methods; the getter returns the stored list
 * reference, so callers share that same list.
 */
package nl.brisabex.android.datamodel.chat.payment;

import com.evtetec.android.core.datamodel.payments.PaymentMethod;

import java.io.Serializable;
import java.util.List;

public class PaymentOptions implements Serializable {

    public List<PaymentMethod> paymentMethods;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
