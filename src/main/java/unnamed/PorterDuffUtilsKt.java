/*
 * Extension-style helpers that wrap a PorterDuff blend mode either into a color filter with a
 * given color or into a transfer mode.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

public final class PorterDuffUtilsKt {
    @NonNull
    public static final PorterDuffColorFilter toColorFilter(
            @NonNull PorterDuff.Mode $this$toColorFilter,
            int color
    ) {
        // The argument order is swapped here, because the constructor takes the color first and
        // the mode second.
        return new PorterDuffColorFilter(color, $this$toColorFilter);
    }

    @NonNull
    public static final PorterDuffXfermode toXfermode(
            @NonNull PorterDuff.Mode $this$toXfermode
    ) {
        return new PorterDuffXfermode($this$toXfermode);
    }
}
