/*
 * Event holding a MyPaymentOverview in a public field, readable directly or through the getter,
 * and set by a setter that returns the event for chaining.
 */
package nl.brisabex.android.event.chat.payment;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.datamodel.chat.payment.MyPaymentOverview;

public class MyPaymentOverviewEvent extends MpEvent {
    public MyPaymentOverview myPaymentOverview;

    public MyPaymentOverview getMyPaymentOverview() {
        return myPaymentOverview;
    }

    public MyPaymentOverviewEvent setMyPaymentOverview(MyPaymentOverview myPaymentOverview) {
        this.myPaymentOverview = myPaymentOverview;
        return this;
    }
}
