/*
 * Holds the four strings shown on a permission screen, starting from built-in English defaults.
 * The constructor replaces them with values from a JSON configuration when those are present. It
 * looks for an android object, then a permission_texts object inside it, and if either level is
 * missing all four defaults stay as they are.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DisplayAppsPermissionTexts {
    @NotNull
    public String title = "Display Apps";
    @NotNull
    public String primaryText = "To receive task instructions, please turn on “allow display over other apps” in settings";
    @NotNull
    public String secondaryText = "We’ll send you task instructions through notifications if you leave the app.\n\nNotifications will be deactivated once the study is over.";
    @NotNull
    public String buttonText = "Continue";

    public DisplayAppsPermissionTexts(@Nullable JSONObject obj) {
        JSONObject android = obj.optJSONObject("android");
        if (android != null) {
            JSONObject payload = android.optJSONObject("permission_texts");
            String titleCheckMessage = "it.optString(\"title\", title)";
            String defaultPrimaryText = "To receive task instructions, please turn on “allow display over other apps” in settings";
            if (payload != null) {
                // optString returns the fallback when a key is absent, so each field falls back on
                // its own. For example, a payload holding only title keeps the default primary,
                // secondary and button texts. The fallbacks repeat the field initializers, so
                // changing a default means editing both places.
                String val = payload.optString("title", "Display Apps");
                Intrinsics.checkNotNullExpressionValue(val, titleCheckMessage);
                this.title = val;
                val = payload.optString("primary_text", defaultPrimaryText);
                Intrinsics.checkNotNullExpressionValue(val, "it.optString(\"primary_text\", description)");
                this.primaryText = val;
                val = payload.optString("secondary_text", "We’ll send you task instructions through notifications if you leave the app.\n\nNotifications will be deactivated once the study is over.");
                Intrinsics.checkNotNullExpressionValue(val, "it.optString(\"secondary_text\", hint)");
                this.secondaryText = val;
                // The button text comes from the key primary_button.
                val = payload.optString("primary_button", "Continue");
                Intrinsics.checkNotNullExpressionValue(val, "it.optString(\"primary_button\", buttonText)");
                this.buttonText = val;
            }
        }
    }
}
