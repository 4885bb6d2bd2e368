/*
 * Exposes the Compose Transition behind a tooling animation, so inspection code can read its
 * states of type T.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.annotation.NonNull;

public interface AnimationTarget<T> extends ComposeAnimation {
    @NonNull
    Transition<T> getAnimationObject();
}
