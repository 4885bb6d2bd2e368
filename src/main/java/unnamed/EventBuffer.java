/*
 * Collects event records, each stamped with the wall-clock time when it was recorded, and converts
 * them in insertion order into one Bundle per event.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventBuffer {
    private final List events = new ArrayList();

    /**
     * Builds a new list on each call and never removes records, so later calls include every event
     * recorded so far.
     */
    public final List toBundles() {
        ArrayList arrayList = new ArrayList();
        for (EventRecord eventRecord : (List<EventRecord>) this.events) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", eventRecord.getEventType());
            bundle.putLong("event_timestamp", eventRecord.getTimestamp());
            arrayList.add(bundle);
        }
        return arrayList;
    }

    public final void recordEvent(int eventType) {
        this.events.add(EventRecord.create(eventType, System.currentTimeMillis()));
    }
}
