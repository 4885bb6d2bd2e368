package unnamed;

import java.util.List;

/**
 * Locks and unlocks flash mode and submits still capture requests through a future.
 */
@RequiresApi(api = 21)
public interface StillCaptureFlashControl {
    @Mutator
    void lockFlashMode();

    @NonNull2
    @Mutator
    ListenableFuture<Void> submitStillCaptureRequests(@NonNull2 List<androidx.camera.core.impl.j> requests);

    @Mutator
    void unlockFlashMode();
}
