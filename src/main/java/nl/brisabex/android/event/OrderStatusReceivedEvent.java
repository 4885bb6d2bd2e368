/*
 * Event carrying whether an order was found paid and the ad's list position; the setters return
 * this so both can be chained when building it.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

public class OrderStatusReceivedEvent extends MpEvent {

    private boolean isPaid;
    private int adPosition;

    public int adPosition() {
        return adPosition;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public OrderStatusReceivedEvent setAdPosition(int adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public OrderStatusReceivedEvent setIsPaid(boolean isPaid) {
        this.isPaid = isPaid;
        return this;
    }
}
