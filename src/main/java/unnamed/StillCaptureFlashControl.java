package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import java.util.List;

/**
 * Locks and unlocks flash mode and submits still capture requests through a future.
 */
@RequiresApi(api = 21)
public interface StillCaptureFlashControl {
    @Mutator
    void lockFlashMode();

    @NonNull
    @Mutator
    ListenableFuture<Void> submitStillCaptureRequests(@NonNull List<androidx.camera.core.impl.j> requests);

    @Mutator
    void unlockFlashMode();
}
