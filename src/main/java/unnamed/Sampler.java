/*
 * Decides on each call whether to sample, and exposes an optional rate between 0 and 100.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Sampler {
    @Nullable
    @FloatBounds(from = 0.0d, to = 100.0d)
    Float getSampleRate();
    boolean sample();
}
