package nl.brisabex.android.event.chat.payment;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.chat.payment.PaymentStateFlowController;

public class MyKycStateReceivedEvent extends MpEvent {

    /**
     * The field is public, so it can also be read or written without the accessors.
     */
    public KycState myKycState;

    /** The conversation the request came from; null when none. */
    public String conversationId;

    /** The status the payment provider sent back with the link ("st"); null when none. */
    public String redirectStatus;

    /** The payment screen to open once the state is in; null when none. */
    public PaymentStateFlowController.PaymentStateScreen nextScreen;

    public KycState getMyKycState() {
        return myKycState;
    }

    public MyKycStateReceivedEvent setMyKycState(KycState myKycState, String conversationId, String redirectStatus,
            PaymentStateFlowController.PaymentStateScreen nextScreen) {
        this.conversationId = conversationId;
        this.redirectStatus = redirectStatus;
        this.nextScreen = nextScreen;
        return setMyKycState(myKycState);
    }

    public MyKycStateReceivedEvent setMyKycState(KycState myKycState) {
        this.myKycState = myKycState;
        return this;
    }
}
