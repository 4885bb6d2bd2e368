/*
 * Implements the explanation listener's tracking callback as a no-op that ignores the canTrack
 * flag.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ExplanationTracker implements ExplanationListener {
    public static final int $stable = 0;

    @Override
    public void trackExplanationStart(boolean canTrack) { }
}
