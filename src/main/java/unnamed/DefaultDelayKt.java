/*
 * Wraps DefaultDelaySource.getDefaultDelay() in a private static helper that returns its result
 * unchanged.
 */
package unnamed;

public final class DefaultDelayKt {
    private static final kotlinx.coroutines.l getDefaultDelay() {
        return DefaultDelaySource.getDefaultDelay();
    }
}
