/*
 * Builds an Android BoringLayout, the single-line text layout, by handing every argument
 * unchanged, in the same order, to the BoringLayout constructor that also takes the fallback line
 * spacing flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory {
    public static BoringLayout create(CharSequence charSequence, TextPaint textPaint, int outerWidth,
            Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad,
                truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}
