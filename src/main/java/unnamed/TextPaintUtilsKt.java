package unnamed;

import org.jetbrains.annotations.NotNull;
import android.text.TextPaint;

public final class TextPaintUtilsKt {

    /**
     * Sets the [TextPaint.setAlpha] with a [Float] between 0 and 1 where 0 is 0% alpha and
     * 1 is 100% alpha.
     *
     * @param alpha A [Float] value between 0 and 1.
     */
    public static final void setAlpha(@NotNull TextPaint paint, float alpha) {
        // NaN leaves alpha unchanged; other values are clamped to 0..1 and scaled, so 0.5 gives
        // 128.
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(MathKt.roundToInt(RangesKt.coerceIn(alpha, 0.0F, 1.0F) * 255));
        }
    }
}
