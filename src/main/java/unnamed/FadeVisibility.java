package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

@MinApi(21)
public final class FadeVisibility extends Visibility {

    @Override // android.transition.Visibility
    @NonNull2
    public Animator onAppear(@NonNull2 ViewGroup viewGroup, @NonNull2 View view, @Nullable2 TransitionValues transitionValues, @Nullable2 TransitionValues transitionValues2) {
        // One value and no update listener, so the view's properties are never changed and only
        // the transition's timing applies.
        return ValueAnimator.ofFloat(0.0f);
    }

    @Override // android.transition.Visibility
    @NonNull2
    public Animator onDisappear(@NonNull2 ViewGroup viewGroup, @NonNull2 View view, @Nullable2 TransitionValues transitionValues, @Nullable2 TransitionValues transitionValues2) {
        // Same no-op animator as onAppear, so disappearing does not fade.
        return ValueAnimator.ofFloat(0.0f);
    }
}
