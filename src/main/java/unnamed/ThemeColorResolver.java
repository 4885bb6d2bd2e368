/*
 * Singleton that reads colors from the given context's current theme. getPrimaryThemeColor passes
 * the colorPrimary attribute to a private helper that resolves it.
 */
package unnamed;

import androidx.annotation.AttrRes;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThemeColorResolver {
    public static final @NotNull ThemeColorResolver INSTANCE = new ThemeColorResolver();

    private ThemeColorResolver() {
    }

    private final @ColorInt int getAttributeColor(Context context, @AttrRes int i) {
        // new TypedValue().data is 0, so no extra style resource is applied and the attribute is
        // resolved against the theme alone.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{i});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Index 0 is the only attribute requested. The default 0 is returned when the theme sets
        // no color for it.
        int color = obtainStyledAttributes.getColor(0, 0);
        // The TypedArray is recycled after the color has been read, because it must not be used
        // afterward.
        obtainStyledAttributes.recycle();
        return color;
    }

    public final @ColorInt int getPrimaryThemeColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getAttributeColor(context, ResourceIds2.Attr.colorPrimary);
    }
}
