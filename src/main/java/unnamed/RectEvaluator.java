/*
 * Animates a Rect by interpolating each edge linearly between a start and an end value, writing
 * the result into the one Rect given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.animation.TypeEvaluator;
import android.graphics.Rect;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RectEvaluator implements TypeEvaluator<Rect> {
    private final Rect rect;
    public RectEvaluator(@NonNull Rect rect) {
        this.rect = rect;
    }
    @Override public Rect evaluate(float fraction, @NonNull Rect startValue, @NonNull Rect endValue) {
        // Each edge is truncated toward zero after scaling; for example start left 0, end left 10
        // and fraction 0.25 give 0 + (int) 2.5 = 2.
        int left = startValue.left + ((int) ((endValue.left - startValue.left) * fraction));
        int top = startValue.top + ((int) ((endValue.top - startValue.top) * fraction));
        int right = startValue.right + ((int) ((endValue.right - startValue.right) * fraction));
        int bottom = startValue.bottom + ((int) ((endValue.bottom - startValue.bottom) * fraction));
        // The same Rect object comes back on every call, so a caller that keeps a result sees it
        // change on the next evaluate.
        this.rect.set(left, top, right, bottom);
        return this.rect;
    }
}
