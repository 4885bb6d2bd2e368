/*
 * Holds one TransitionData, marked @Stable for Compose, and returns it unchanged from the
 * overridden getter; the superclass constructor is always given null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Stable;

@Stable
public final class AnimationDataHolder extends androidx.compose.animation.c {

    @NonNull
    private final TransitionData data;

    public AnimationDataHolder(@NonNull TransitionData transitionData) {
        super(null);
        this.data = transitionData;
    }

    @Override
    @NonNull
    public TransitionData getData$animation_release() {
        return this.data;
    }
}
