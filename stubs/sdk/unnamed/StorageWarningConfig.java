package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * checklist's storage check ({@code StorageStepController}): the space a study needs (megabytes) and the texts
 * of its warning page, read from the check's JSON; a missing key keeps the default.
 */
public class StorageWarningConfig {
    public int requiredSpace = 500;
    public String title = "Not enough storage";
    public String text = "Free up some space on your device to take part in this study.";
    public String actionButton = "Try again";
    public String secondaryButton = "Cancel";

    public StorageWarningConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        requiredSpace = json.optInt("required_space", requiredSpace);
        title = json.optString("title", title);
        text = json.optString("text", text);
        actionButton = json.optString("primary_button", actionButton);
        secondaryButton = json.optString("secondary_button", secondaryButton);
    }
}
