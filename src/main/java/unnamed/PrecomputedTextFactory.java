/*
 * Builds a PrecomputedText.Params.Builder for the given TextPaint, using the platform class
 * available from Android API 28.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(final TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
