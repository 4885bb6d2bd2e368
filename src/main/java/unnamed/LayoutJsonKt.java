/*
 * Reads layout styling from a JSON object: background colour, font colour and font size. Colour
 * strings go through ColorParser; a missing background key yields -1, and a missing font colour
 * key parses the fallback string instead. Any throwable from parsing, including a checked
 * JSONException, is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class LayoutJsonKt {
    public static final int parseContentBackgroundColor(@NonNull JSONObject json) {
        try {
            Intrinsics.checkNotNullParameter(json, "<this>");
            Intrinsics.checkNotNullParameter(json, "<this>");
            Intrinsics.checkNotNullParameter("lay_content_background_color", "key");
            return json.has("lay_content_background_color") ? ColorParser.parseColor(json.getString("lay_content_background_color")) : -1;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final int parseLayoutFontColor(@NonNull JSONObject json) {
        try {
            Intrinsics.checkNotNullParameter(json, "<this>");
            Intrinsics.checkNotNullParameter(json, "<this>");
            Intrinsics.checkNotNullParameter("lay_layout_font_color", "key");
            Intrinsics.checkNotNullParameter("11,17,40", "fallback");
            return json.has("lay_layout_font_color") ? ColorParser.parseColor(json.getString("lay_layout_font_color")) : ColorParser.parseColor("11,17,40");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final float parseLayoutFontSize(@NonNull JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        // Missing key defaults to 1. Only 0 maps to 12 and 2 to 18; any other value, the default
        // included, gives 14, so for example 5 returns 14.
        int i = json.optInt("lay_layout_font_size", 1);
        if (i == 0) {
            return 12.0f;
        }
        if (i != 2) {
            return 14.0f;
        }
        return 18.0f;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable passes through; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
