/*
 * Gives a line height as descent minus ascent; ascent is negative above the baseline, so ascent
 * -12 and descent 4 give 16.
 */
package unnamed;

import android.graphics.Paint;
import androidx.annotation.NonNull;

public final class FontMetricsKt {
    public static final int lineHeight(@NonNull Paint.FontMetricsInt fontMetricsInt) {
        int a = fontMetricsInt.descent, b = fontMetricsInt.ascent;
        return a - b;
    }
}
