package unnamed;

public interface CancellationHandler {
    /**
     * Receives the continuation state being cancelled together with the caller's index.
     */
    void invokeOnCancellation(@NonNull ContinuationState<?> continuationState, int index);
}
