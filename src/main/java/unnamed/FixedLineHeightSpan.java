/*
 * Forces each line it covers to a fixed pixel height by rewriting the font metrics during layout.
 * The descent is scaled in proportion to the target height, and the ascent gets the rest of that
 * height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class FixedLineHeightSpan implements LineHeightSpan {
    public static final int $stable = 0;
    private final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(@NotNull CharSequence charSequence, int start, int end, int spanstartv, int currentLineHeight, @NotNull Paint.FontMetricsInt fontMetricsInt) {
        int fontLineHeight = FontMetricsKt.lineHeight(fontMetricsInt);
        // A zero or negative font height would make the scale factor divide by zero or flip its
        // sign, so the metrics are left unchanged.
        if (fontLineHeight <= 0) {
            return;
        }
        // Rounds the height up to whole pixels, so 20.5 becomes 21.
        int targetHeight = (int) ((float) Math.ceil((double) this.lineHeight));
        int descent = fontMetricsInt.descent;
        // Scale the descent to the target height; the rest goes above the baseline
        int newDescent = (int) Math.ceil((double) descent * (targetHeight * 1.0f / fontLineHeight));
        fontMetricsInt.descent = newDescent;
        // Example: target 21, font height 14, descent 4 gives a scale of 1.5, a descent of
        // ceil(6.0) = 6 and an ascent of 6 - 21 = -15.
        fontMetricsInt.ascent = newDescent - targetHeight;
    }

    public final float getLineHeight() {
        return this.lineHeight;
    }
}
