/*
 * Event reporting a completed message send, tied to an item id that is fixed at construction.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

public class SendMessageCompletedEvent extends MpEvent {
    private String itemId;

    public SendMessageCompletedEvent(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
