/*
 * Reads a colour string under a JSON key and parses it through ColorParser, falling back to a
 * given default when the key is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class JsonColorUtils {
    public int getColorOrDefault(@NonNull JSONObject jsonObject, @NonNull String keyRGBColor, int defaultColor) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(keyRGBColor, "keyRGBColor");
        // Only a missing key yields the default, and a value that is present but bad is left to
        // ColorParser.
        return jsonObject.has(keyRGBColor) ? ColorParser.parseColor(jsonObject.getString(keyRGBColor)) : defaultColor;
    }
}
