/*
 * Slants the text it covers by adding a fixed horizontal skew to the paint. The same adjustment
 * runs for drawing and for measuring, so the measured width matches the slanted glyphs.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

@StabilityInferred(parameters = 1)
public class TextSkewSpan extends MetricAffectingSpan {
    public static final int $stable = 0;
    private final float skewX;

    public TextSkewSpan(float skewX) {
        this.skewX = skewX;
    }

    public final float getSkewX() {
        return this.skewX;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint tp) {
        // The skew is added to the paint's current value rather than replacing it, so overlapping
        // skew spans add up. For example, 0.25 on top of -0.1 gives 0.15.
        tp.setTextSkewX(this.skewX + tp.getTextSkewX());
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint tp) {
        tp.setTextSkewX(this.skewX + tp.getTextSkewX());
    }
}
