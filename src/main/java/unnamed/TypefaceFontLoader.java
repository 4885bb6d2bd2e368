/*
 * Font loader that turns fonts of type m0 into Typeface objects through
 * AndroidFontLoader.INSTANCE, using the Context given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.m0;

@StabilityInferred(parameters = 0)
public final class TypefaceFontLoader implements androidx.compose.ui.text.font.p.b {
    public static final int $stable = 8;

    @NonNull
    private final Context context;

    @Override
    @java.lang.Deprecated
    @NonNull
    public Typeface load(@NonNull androidx.compose.ui.text.font.p font) {
        // Only m0 fonts are accepted; any other type raises IllegalArgumentException naming its
        // class.
        if (font instanceof m0) {
            return AndroidFontLoader.INSTANCE.load(this.context, (m0) font);
        }
        throw new IllegalArgumentException("Unknown font type: " + font.getClass().getName());
    }

    public TypefaceFontLoader(@NonNull Context context) {
        this.context = context;
    }
}
