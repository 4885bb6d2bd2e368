package unnamed;

import org.jetbrains.annotations.NotNull;
import android.graphics.Typeface;

/**
 * Extends font family resolution with a lookup of a platform Typeface for a Compose font weight,
 * style and synthesis setting.
 */
public interface TypefaceResolver extends FontFamilyResolver {

    @NotNull
    Typeface getNativeTypeface_PYhJU0U(@NotNull androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
