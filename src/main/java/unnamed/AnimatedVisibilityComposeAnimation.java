/*
 * Wraps a Boolean Compose Transition as a tooling animation of the animated-visibility type, with
 * an optional label and a set of two states, enter and exit. The constructor fixes the type and
 * the state set, so every instance reports the same type and states and differs only in its
 * transition and label.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class AnimatedVisibilityComposeAnimation implements ComposeAnimation {

    public static final int $stable = 8;
    @NonNull
    private final Transition<Boolean> animationObject;
    @NonNull
    private final ComposeAnimationType type;
    @NonNull
    private final Set<AnimatedVisibilityState> states;
    @Nullable
    private final String label;

    @Override
    @NonNull
    public Transition<Boolean> getAnimationObject() {
        return animationObject;
    }

    /**
     * Takes element 0 of the transition's child transitions. An empty list makes getOrNull return
     * null, and both null and a non-Transition element fail the instanceof test, so either case
     * returns null.
     */
    @Nullable
    public final Transition<Object> getChildTransition() {
        Object u = CollectionsKt.getOrNull(getAnimationObject().getTransitions(), 0);
        if (u instanceof Transition) {
            return (Transition) u;
        }
        return null;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public Set<AnimatedVisibilityState> getStates() {
        return states;
    }

    @NonNull
    public ComposeAnimationType getType() {
        return type;
    }

    public AnimatedVisibilityComposeAnimation(@NonNull Transition<Boolean> animationObject, @Nullable String label) {
        this.animationObject = animationObject;
        this.label = label;
        this.type = ComposeAnimationType.ANIMATED_VISIBILITY;
        AnimatedVisibilityState.Companion companion = AnimatedVisibilityState.Companion;
        // The set holds exactly the enter and exit values, each boxed into an
        // AnimatedVisibilityState from the raw values the companion supplies.
        this.states = SetsKt.setOf(new AnimatedVisibilityState[] { AnimatedVisibilityState.box_impl(companion.getEnter_jXw82LU()), AnimatedVisibilityState.box_impl(companion.getExit_jXw82LU()) });
    }

    public static void getChildTransition$annotations() {
    }
}
