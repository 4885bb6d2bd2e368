/*
 * Event wrapping the payment initialization response; the private field is read through
 * getResponse and filled by a setter that returns this for chaining.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.capi.json.PaymentInitializationResponse;

public class PaymentInitializationResultEvent extends MpEvent {
    private PaymentInitializationResponse response;

    public PaymentInitializationResponse getResponse() {
        return response;
    }

    public PaymentInitializationResultEvent setResponse(PaymentInitializationResponse response) {
        this.response = response;
        return this;
    }
}
