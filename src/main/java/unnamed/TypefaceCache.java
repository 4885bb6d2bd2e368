/*
 * Caches Typeface objects for Compose fonts in a single static instance, keyed by a string derived
 * from the font. getOrCreate computes the key, returns a cached typeface on a hit, and otherwise
 * loads the font. A resource font is loaded through a helper with its resource id, and an
 * AndroidFont through its own blocking loader. A loaded typeface is stored under its key; a load
 * that yields null ends in an exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.compose.ui.text.font.AndroidFont;
import androidx.compose.ui.text.font.AndroidPreloadedFont;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.ResourceFont;

@sy3(message = "Duplicate cache")
@SourceDebugExtension("SMAP\nAndroidFontListTypeface.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AndroidFontListTypeface.android.kt\nandroidx/compose/ui/text/platform/AndroidTypefaceCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,174:1\n1#2:175\n*E\n")
@StabilityInferred(parameters = 0)
public final class TypefaceCache {
    public static final int $stable = 8;

    @NonNull
    public static final TypefaceCache INSTANCE = new TypefaceCache();

    /**
     * Static, so every caller of INSTANCE shares one cache created with capacity argument 16.
     */
    @NonNull
    private static final LruCache3<String, Typeface> cache = new LruCache3<>(16);

    private TypefaceCache() {
    }

    /**
     * Builds the cache key. Any font that is neither a ResourceFont nor an AndroidPreloadedFont
     * throws here.
     */
    @Nullable
    public final String getKey(@NonNull Context context, @NonNull Font typeface) {
        // Reads the resource's value string, such as a file path, with references resolved. A
        // value string of a/b.ttf gives the key res:a/b.ttf.
        if (typeface instanceof ResourceFont) {
            TypedValue typedValue = new TypedValue();
            context.getResources().getValue(((ResourceFont) typeface).getResId(), typedValue, true);
            CharSequence string = typedValue.string;
            String value = string != null ? string.toString() : null;
            // Throws if the resource has no string value, so this branch never returns null.
            Intrinsics.checkNotNull(value);
            return "res:" + value;
        } else if (typeface instanceof AndroidPreloadedFont) {
            // The preloaded font's own cache key is returned as is and may be null.
            return ((AndroidPreloadedFont) typeface).getCacheKey();
        } else {
            throw new IllegalArgumentException("Unknown font type: " + typeface);
        }
    }

    @NonNull
    public final Typeface getOrCreate(@NonNull Context context, @NonNull Font typeface) {
        Typeface typeface2;
        // Because getKey runs first, fonts it rejects throw before any loading is attempted.
        String key = getKey(context, typeface);
        // A null key skips the lookup, and the font is loaded again on every call.
        if (key != null && (typeface2 = cache.get(key)) != null) {
            return typeface2;
        }
        // ResourceFont is checked before AndroidFont, so a font matching both types is loaded by
        // its resource id.
        if (typeface instanceof ResourceFont) {
            typeface2 = NoWhenBranchMatchedWarning2.INSTANCE.create(context, ((ResourceFont) typeface).getResId());
        } else if (typeface instanceof AndroidFont) {
            AndroidFont androidFont = (AndroidFont) typeface;
            typeface2 = androidFont.getTypefaceLoader().loadBlocking(context, androidFont);
        } else {
            throw new IllegalArgumentException("Unknown font type: " + typeface);
        }
        if (typeface2 != null) {
            // Only fonts with a non-null key are stored, so a preloaded font with a null cache key
            // is never cached.
            if (key != null) {
                cache.put(key, typeface2);
            }
            return typeface2;
        }
        // Reached when the loader returns null. Nothing is cached, so a later call tries again.
        throw new IllegalArgumentException("Unable to load font " + typeface);
    }
}
