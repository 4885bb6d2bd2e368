/*
 * Deprecated loader that turns a font into an Android Typeface. It accepts only m0 fonts and hands
 * their getResId value, with the context stored at construction, to AndroidFontHelper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.m0;

@StabilityInferred(parameters = 0)
@DeprecationNotice(message = "Replaced with PlatformFontLoader during the introduction of async fonts, " +
                "all usages should be replaced", replaceWith = @ReplacementHint(
        expression = "PlatformFontLoader",
        imports = {}))
public final class ResourceFontLoader implements androidx.compose.ui.text.font.p.b {
    
    public static final int $stable = 8;
    @NonNull
    private final Context context;
    
    public ResourceFontLoader(@NonNull Context context) {
        this.context = context;
    }
    
    @Override
    @DeprecationNotice(message =
                    "Replaced by FontFamily.Resolver, this method should not be called",
            replaceWith = @ReplacementHint(
                    expression = "FontFamily.Resolver.resolve(font, )",
                    imports = {}))
    @NonNull
    public Typeface load(@NonNull androidx.compose.ui.text.font.p font) {
        // Any other font type fails fast with IllegalArgumentException naming the font, before the
        // helper is reached.
        if (!(font instanceof m0)) {
            throw new IllegalArgumentException("Unknown font type: " + font);
        }
        AndroidFontHelper fontHelper = AndroidFontHelper.INSTANCE;
        // The same context is reused for every load; turning the id into a Typeface happens
        // entirely inside AndroidFontHelper.
        return fontHelper.create(this.context, ((m0) font).getResId());
    }
}
