/*
 * Event wrapping a payment result behind a getter and a chained setter; the result stays null when
 * only an error was recorded.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.capi.json.PaymentResult;

public class PaymentFinalizationResultEvent extends MpEvent {
    private PaymentResult result;

    public PaymentResult getResult() {
        return result;
    }

    public PaymentFinalizationResultEvent setResult(PaymentResult result) {
        this.result = result;
        return this;
    }
}
