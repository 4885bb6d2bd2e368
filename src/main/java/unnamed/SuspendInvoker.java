package unnamed;

/**
 * The result is either returned directly, or delivered later through the continuation.
 */
public interface SuspendInvoker {
    @Nullable
    Object invoke(@NotNull Continuation<? super Availability> continuation);
}
