/*
 * Two string helpers: one upper-cases only the first character, and the other wraps the string in
 * a single space on each side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class StringExtensionsKt {
    @NotNull
    public static final String capitalizeFirstLetter(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // An empty string is returned as is, because first() would throw on it. For example,
        // "hello" becomes "Hello".
        if (str.length() > 0) {
            char first = Character.toUpperCase(StringsKt.first(str));
            String substring = str.substring(1, str.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str = first + substring;
        }
        return str;
    }

    @NotNull
    public static final String padWithWhiteSpace(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return " " + str + " ";
    }
}
