/*
 * Shifts the baseline of the text it covers by a fraction of the font's ascent. The same shift is
 * applied when drawing and when measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float multiplier;
    public static final int $stable = 0;

    public final float getMultiplier() {
        return this.multiplier;
    }

    public BaselineShiftSpan(float multiplier) {
        super();
        this.multiplier = multiplier;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint tp) {
        // ascent() is negative, so a positive multiplier raises the text. For example, ascent -21
        // with multiplier 0.5 gives -10.5, and Math.ceil rounds toward zero to -10. The result is
        // added to the existing shift, so nested spans stack.
        tp.baselineShift += (int) Math.ceil(tp.ascent() * this.multiplier);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint tp) {
        // Uses the same shift as updateDrawState so the measured line metrics match what is drawn.
        tp.baselineShift += (int) Math.ceil(tp.ascent() * this.multiplier);
    }
}
