/*
 * Animates views: collapse shrinks a view's height to zero and then hides it, expand measures a
 * view's full height and grows it from zero, and startBackgroundColorAnimation fades the
 * background between two colour resources. Both height animations rewrite the layout height on
 * every frame, request a new layout, and take their duration from the height in
 * density-independent pixels plus 250 ms.
 */
package unnamed;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAnimations {
    public static final void collapse(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The height comes from the last measure pass, so the view should already be laid out; a
        // view that was never measured collapses from zero.
        final int measuredHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            public void applyTransformation(float interpolatedTime, @NotNull Transformation t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // On the last frame the view is hidden instead of being set to height 0, so its
                // layout height keeps the value from the frame before.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    // The height counts down from the measured value, e.g. 300 px at time 0.25
                    // gives 300 - 75 = 225 px.
                    view.getLayoutParams().height = measuredHeight - ((int) (measuredHeight * interpolatedTime));
                    view.requestLayout();
                }
            }

            @Override // android.view.animation.Animation
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration is one millisecond per dp of height plus 250 ms, e.g. 300 px at density 2.0
        // gives 150 + 250 = 400 ms.
        animation.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density) + 250);
        view.startAnimation(animation);
    }

    public static final void expand(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Measures at the parent's exact width with unbounded height, so the target is the height
        // the content needs at that width; the parent must already have a width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        // Setting the height to 0 before making the view visible keeps it from showing at full
        // size before the first frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            public void applyTransformation(float interpolatedTime, @NotNull Transformation t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The last frame ends at WRAP_CONTENT rather than a fixed pixel height, so the view
                // can still resize later.
                int i = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (interpolatedTime != 1.0f) {
                    // Grows linearly toward the target, e.g. a 200 px target at time 0.5 gives 100
                    // px.
                    i = (int) (measuredHeight * interpolatedTime);
                }
                view.getLayoutParams().height = i;
                view.requestLayout();
            }

            @Override // android.view.animation.Animation
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Uses the same duration rule as collapse, so expanding and collapsing the same height
        // take equal time.
        animation.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density) + 250);
        view.startAnimation(animation);
    }

    public static final void startBackgroundColorAnimation(@NotNull View view, @ColorRes int fromColorRes, @ColorRes int toColorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Both colour resources are resolved to ARGB ints once, up front, and ArgbEvaluator blends
        // them channel by channel over a fixed 7 seconds through the view's backgroundColor
        // property.
        ObjectAnimator.ofObject(view, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(ContextCompat.getColor(view.getContext(), fromColorRes)), Integer.valueOf(ContextCompat.getColor(view.getContext(), toColorRes))).setDuration(7000L).start();
    }
}
