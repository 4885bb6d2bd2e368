/*
 * Event bundling a KycState with an optional conversation id, redirect status and next payment
 * screen. The four-argument setter fills the three extra public fields and then delegates to the
 * one-argument setter, so both paths store the state the same way and return the same event for
 * chaining.
 */
package nl.brisabex.android.event.chat.payment;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.eventbus.MpEvent;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;

public class MyKycStateReceivedEvent extends MpEvent {

    public KycState myKycState;
    public String conversationId;
    public String redirectStatus;
    public PaymentStateFlowController.PaymentStateScreen nextScreen;

    public KycState getMyKycState() {
        return myKycState;
    }

    public MyKycStateReceivedEvent setMyKycState(KycState myKycState) {
        this.myKycState = myKycState;
        return this;
    }

    /**
     * Unlike the one-argument form, this overwrites all three extra fields, even with null values
     * passed in.
     */
    public MyKycStateReceivedEvent setMyKycState(KycState myKycState, String conversationId, String redirectStatus,
            PaymentStateFlowController.PaymentStateScreen nextScreen) {
        this.conversationId = conversationId;
        this.redirectStatus = redirectStatus;
        this.nextScreen = nextScreen;
        return setMyKycState(myKycState);
    }
}
