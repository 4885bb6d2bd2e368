/*
 * A surface processor listener that must support release. By default, snapshot ignores its quality
 * and rotation arguments and returns an already completed future.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public interface SnapshotProvider extends SurfaceProcessorListener {
    void release();

    @NonNull
    default ListenableFuture<Void> snapshot(@IntRange(from = 0, to = 100) int quality, @IntRange(from = 0, to = 359) int rotationDegrees) {
        return Futures.immediateFuture(null);
    }
}
