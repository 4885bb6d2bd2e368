package unnamed;

import java.io.Closeable;
import androidx.annotation.Nullable;

/**
 * Stores events in a transport-friendly format and handles iteration and cleanup.
 */
@DownloadApiMarker
public interface EventStore extends Closeable {

    /**
     * Loads an Iterable of stored events to be sent to the BackEnd
     *
     * @param transportContext The destination and backend where this batch must go
     * @return Iterable of stored events to be sent
     */
    Iterable<StoredEvent> loadBatch(TransportDestination transportContext);

    /**
     * Cleans up what has been flushed out to the BackEnd
     *
     * @param events the events to cleanup
     */
    void recordSuccess(Iterable<StoredEvent> events);

    /**
     * Records that the events could not be sent to the BackEnd
     *
     * @param events the events that failed
     */
    void recordFailure(Iterable<StoredEvent> events);

    /**
     * The destinations to fetch for be sent to the BackEnd
     *
     * @return Iterable of destinations
     */
    Iterable<TransportDestination> loadActiveContexts();

    /**
     * Persists the event
     *
     * @param transportContext where the event comes from
     * @param event            the event to be persisted
     * @return the stored event to use later
     */
    @Nullable
    StoredEvent persist(
            TransportDestination transportContext, OutgoingEvent event);

    /**
     * Records the next call time for a destination
     *
     * @param transportContext the destination
     * @param nextCallTime     the next call time
     */
    void recordNextCallTime(TransportDestination transportContext, long nextCallTime);

    /**
     * Gets the next call time for a destination
     *
     * @param transportContext the destination to look for a timestamp
     * @return the next call time
     */

    long getNextCallTime(TransportDestination transportContext);

    /**
     * Clean up logic for unreferenced objects. For example, objects with not pending events linked.
     *
     * @return the number of cleaned up objects.
     */
    int cleanUp();

    /**
     * Returns whether a transportContext has pending events
     *
     * @param transportContext where the events comes from
     * @return true if there are pending events for a destination, false otherwise
     */
    boolean hasPendingEventsFor(TransportDestination transportContext);
}
