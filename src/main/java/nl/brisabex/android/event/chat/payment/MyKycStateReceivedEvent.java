package nl.brisabex.android.event.chat.payment;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.eventbus.MpEvent;

public class MyKycStateReceivedEvent extends MpEvent {

    /**
     * The field is public, so it can also be read or written without the accessors.
     */
    public KycState myKycState;

    public KycState getMyKycState() {
        return myKycState;
    }

    public MyKycStateReceivedEvent setMyKycState(KycState myKycState) {
        this.myKycState = myKycState;
        return this;
    }
}
