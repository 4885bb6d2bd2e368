/*
 * Escapes HTML special characters in a string by delegating to Android's TextUtils.htmlEncode.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;

public final class HtmlEncoder {

    @NotNull
    public static final String htmlEncode(@NotNull String s) {
        return TextUtils.htmlEncode(s);
    }

}
