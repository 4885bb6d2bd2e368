/*
 * Backend contract: one method decorates an event batch, and one sends a transport request,
 * returning a BackendResponse.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface TransportBackend {
    BackendResponse send(TransportRequest request);

    EventBatch decorate(EventBatch eventBatch);
}
