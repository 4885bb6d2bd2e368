/*
 * Span that applies one fixed letter-spacing value, in ems as TextPaint uses it, to the text it
 * covers.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class LetterSpacingSpan extends MetricAffectingSpan {
    public static final int $stable = 0;
    private final float letterSpacing;

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint tp) {
        tp.setLetterSpacing(this.letterSpacing);
    }

    /**
     * Measuring with the same spacing as drawing keeps layout widths in line with the rendered
     * glyphs.
     */
    @Override
    public void updateMeasureState(@NotNull TextPaint paint) {
        paint.setLetterSpacing(this.letterSpacing);
    }
}
