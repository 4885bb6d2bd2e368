/*
 * Holds the four strings of a recording-permission info screen. Each starts from a built-in
 * default and can be overridden from an optional "info_texts" object in a JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public final class InfoTexts {
    public String title = "Recording permissions";
    public String primaryText = "As part of this study, we need to record your screen.";
    public String secondaryText = "This is to better understand your experience. We will only record what you do inside this app and only during the study.";
    public String primaryButton = "Continue";

    public InfoTexts(JSONObject json) {
        // If "info_texts" is absent or not an object, optJSONObject gives null and all four fields
        // keep their defaults. Inside it, each missing key falls back to the same default text
        // that the field starts with.
        JSONObject infoTexts = json.optJSONObject("info_texts");
        if (infoTexts != null) {
            this.title = infoTexts.optString("title", "Recording permissions");
            this.primaryText = infoTexts.optString("primary_text", "As part of this study, we need to record your screen.");
            String rawSecondaryText = infoTexts.optString("secondary_text", "This is to better understand your experience. We will only record what you do inside this app and only during the study.");
            // line breaks arrive as a literal backslash-n sequence
            this.secondaryText = rawSecondaryText.replace("\\n", "\n");
            this.primaryButton = infoTexts.optString("primary_button", "Continue");
        }
    }
}
