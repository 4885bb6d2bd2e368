/*
 * Supplies one shared Runnable whose run does nothing; the private constructor blocks instances.
 */
package unnamed;

import androidx.compose.runtime.Immutable;

@ExperimentalApi
@Immutable
public final class NoOpRunnable2 {
    private static final Runnable EMPTY_RUNNABLE = new Runnable() {
        @Override
        public void run() {
        }
    };

    private NoOpRunnable2() {
    }

    /**
     * Every call returns that same object.
     */
    public static Runnable doNothing() {
        return EMPTY_RUNNABLE;
    }

}
