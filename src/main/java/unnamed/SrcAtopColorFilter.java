/*
 * Filters drawing through one color with SRC_ATOP, keeping each pixel's alpha while an opaque
 * color replaces its color.
 */
package unnamed;

import androidx.annotation.ColorInt;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {
  public SrcAtopColorFilter(@ColorInt int rgb) {
    super(rgb, PorterDuff.Mode.SRC_ATOP);
  }
}
