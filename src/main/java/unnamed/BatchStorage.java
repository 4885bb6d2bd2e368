package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * Manages the persisted batches of a single feature.
 */
@ClassOnlyMarker
public interface BatchStorage {
    /**
     * Reads the next batch.
     * @return the batch, or null if there is none
     */
    @DownloadApiMarker
    @Nullable
    BatchData readNextBatch();

    /**
     * Write-side counterpart to the read and confirm methods. Writing goes through the EventWriter
     * handed to callback.
     */
    @WriteApiMarker
    void writeCurrentBatch(
            @NonNull StorageContext context,
            boolean flush,
            @NonNull Function1<? super EventWriter, Unit> callback
    );

    /**
     * Marks the given batch as read.
     * @param batch the batch for which this call applies.
     * @param uploadStatus the upload status for this batch.
     */
    @DownloadApiMarker
    void confirmBatchRead(
            @NonNull com.datadog.android.core.internal.persistence.a batch,
            @NonNull UploadStatus uploadStatus,
            boolean updatedSynchronously
    );

    /**
     * Clears all persisted data.
     */
    void dropAll();
}
