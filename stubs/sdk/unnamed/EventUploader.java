package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the batcher's flush
 * listener, which fills a payload with the flushed events and hands it to its dispatcher.
 */
public class EventUploader implements EventBatcher.FlushListener {
    public interface Dispatcher {
        void dispatch(EventPayload payload);
    }

    public Provider<EventPayload> payloadSupplier;
    public Dispatcher dispatcher;
}
