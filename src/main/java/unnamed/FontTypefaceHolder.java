/*
 * Wraps one Android Typeface as a TypefaceResolver for Compose text, handing back that same
 * instance whatever font attributes are asked for.
 */
package unnamed;

import android.graphics.Typeface;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FontTypefaceHolder implements TypefaceResolver {
    public static final int $stable = 8;

    @NotNull
    private final Typeface typeface;

    /**
     * Starts as null and is returned as-is by getFontFamily.
     */
    @Nullable
    private androidx.compose.ui.text.font.FontFamily fontFamily;

    public FontTypefaceHolder(@NotNull Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    @Nullable
    public androidx.compose.ui.text.font.FontFamily getFontFamily() {
        return this.fontFamily;
    }

    /**
     * Always returns the wrapped {@link Typeface}; the requested weight, style and synthesis are ignored.
     */
    @Override
    @NotNull
    public Typeface getNativeTypeface_PYhJU0U(@NotNull androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle, int synthesis) {
        return this.typeface;
    }

    /**
     * Returns the same instance that getNativeTypeface_PYhJU0U hands out.
     */
    @NotNull
    public final Typeface getTypeface() {
        return this.typeface;
    }
}
