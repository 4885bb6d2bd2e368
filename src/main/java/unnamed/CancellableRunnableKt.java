/*
 * Treats a runnable as cancelled once its continuation stops being active.
 */
package unnamed;

public final class CancellableRunnableKt {

    public static final boolean cancellableRunnableIsCancelled(CancellableRunnable runnable) {
        return !runnable.continuation.isActive();
    }
}
