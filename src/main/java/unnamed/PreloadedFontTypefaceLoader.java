/*
 * Resolves a platform Typeface from the default font family for a requested weight and style; the
 * synthesis argument is not used.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

@DeprecatedWithMessage(message = "This path for preloading fonts is not supported")
@StabilityInferred(parameters = 1)
public final class PreloadedFontTypefaceLoader implements TypefaceResolver {
    public static final int $stable = 0;
    @NonNull
    private final FontFamily fontFamily = FontFamily.Companion.getDefault();

    @Override
    @NonNull
    public FontFamily getFontFamily() {
        return this.fontFamily;
    }

    @Override
    @NonNull
    public Typeface getNativeTypeface_PYhJU0U(@NonNull FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        // Before API 28, Typeface.defaultFromStyle takes only a style constant, so weight and
        // style are first reduced to one. From 28 on, TypefaceFactory gets the exact numeric
        // weight and an italic flag.
        if (Build.VERSION.SDK_INT < 28) {
            return Typeface.defaultFromStyle(AndroidFontUtils_androidKt.getAndroidTypefaceStyle_FO1MlWM(fontWeight, fontStyle));
        }
        return TypefaceFactory.INSTANCE.create(Typeface.DEFAULT, fontWeight.getWeight(), FontStyle.equals_impl0(fontStyle, FontStyle.Companion.getItalic___LCdwA()));
    }
}
