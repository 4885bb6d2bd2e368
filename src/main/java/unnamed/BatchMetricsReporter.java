/*
 * Contract for reporting two events on a batch file: its closing, with batch metadata, and its
 * deletion, with upload status.
 */
package unnamed;

import java.io.File;
import org.jetbrains.annotations.NotNull;

@ClassOnlyMarker
public interface BatchMetricsReporter {

    void sendBatchClosedMetric(@NotNull File file, @NotNull BatchClosedMetadata metadata);

    void sendBatchDeletedMetric(@NotNull File file, @NotNull UploadStatus uploadStatus);
}
