/*
 * Text span that sets one fixed Typeface on the paint for both measuring and drawing, so layout
 * sizes match the rendered glyphs.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * This span applies the given {@link Typeface} to the spanned text.
 */
@StabilityInferred(parameters = 0)
public final class TypefaceSpan2 extends MetricAffectingSpan {

  public static final int $stable = 8;

  @NotNull
  private final Typeface typeface;

  public TypefaceSpan2(@NotNull Typeface typeface) {
    this.typeface = typeface;
  }

  private final void updateTypeface(Paint paint) {
    paint.setTypeface(this.typeface);
  }

  @NotNull
  public final Typeface getTypeface() {
    return this.typeface;
  }

  @Override
  public void updateDrawState(@NotNull TextPaint textPaint) {
    this.updateTypeface(textPaint);
  }

  @Override
  public void updateMeasureState(@NotNull TextPaint textPaint) {
    // Applying the typeface during measurement as well keeps computed line widths consistent with
    // what updateDrawState later draws.
    this.updateTypeface(textPaint);
  }
}
