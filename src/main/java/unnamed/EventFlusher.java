/*
 * Declares a single operation that flushes a non-null EventBatch.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ClassOnlyMarker
public interface EventFlusher {

    @DownloadApiMarker
    void flush(@NotNull EventBatch eventBatch);
}
