/*
 * Serializable event naming the feed whose data arrived; the id is fixed once the constructor
 * runs.
 */
package nl.brisabex.android.event;

import java.io.Serializable;

public class DiscoveryFeedDataReceivedEvent extends MpEvent implements Serializable {
    public final String feedId;

    public DiscoveryFeedDataReceivedEvent(String feedId)
    {
        this.feedId = feedId;
    }
}
