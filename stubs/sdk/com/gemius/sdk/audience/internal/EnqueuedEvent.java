package com.gemius.sdk.audience.internal;

import com.gemius.sdk.audience.BaseEvent;

import java.util.Comparator;

/**
 * Stand-in for the audience-measurement SDK's queue entry (the SDK's queues are vendored in
 * src/main/java, this class is not): an event with its creation time in milliseconds; the
 * comparator orders a stored queue by that time.
 */
public class EnqueuedEvent {

    public final BaseEvent event;
    public final long createdTime;

    public EnqueuedEvent(BaseEvent event) {
        this.event = event;
        this.createdTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnqueuedEvent && createdTime == ((EnqueuedEvent) other).createdTime
            && event.equals(((EnqueuedEvent) other).event);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }

    public static class EventComparator implements Comparator<EnqueuedEvent> {
        @Override
        public int compare(EnqueuedEvent first, EnqueuedEvent second) {
            return Long.compare(first.createdTime, second.createdTime);
        }
    }
}
