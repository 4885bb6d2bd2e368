package unnamed;

import androidx.annotation.MainThread;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.WorkerThread;

/**
 * Decides per thread whether hardware bitmaps may be used. Only the main-thread check receives the
 * output size.
 */
public interface HardwareBitmapPolicy {

    /**
     * Return 'true' if hardware bitmaps can be used on the main thread.
     *
     * @param size the output size.
     * @return {@code true} If hardware bitmaps can be used.
     */
    @MainThread
    boolean allowHardwareMainThread(@NotNull coil.size.e size);

    /**
     * Return 'true' if hardware bitmaps can be used on a worker thread.
     *
     * @return {@code true} If hardware bitmaps can be used.
     */
    @WorkerThread
    boolean allowHardwareWorkerThread();
}
