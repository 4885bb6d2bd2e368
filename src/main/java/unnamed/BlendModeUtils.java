/*
 * Forwards a paint and an optional blend mode to BlendModeHelper.setBlendMode and returns its
 * boolean result unchanged.
 */
package unnamed;

import android.graphics.Paint;

import androidx.core.graphics.BlendModeCompat;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class BlendModeUtils {
    public static final boolean setBlendMode(@NotNull Paint paint, @Nullable BlendModeCompat blendModeCompat) {
        return BlendModeHelper.setBlendMode(paint, blendModeCompat);
    }
}
