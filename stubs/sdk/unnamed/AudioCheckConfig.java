package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the texts,
 * tint, icon (base64 PNG) and timeout of the checklist's microphone check ({@code AudioMeterScreen}), read from
 * the check's JSON; a missing key keeps the default.
 */
public class AudioCheckConfig {
    public String audioTitle = "Microphone check";
    public String audioText = "Say something out loud so we can check that your microphone works.";
    public String primaryButton = "Continue";
    public String errorTitle = "We couldn't hear you";
    public String errorText = "Check that your microphone is not muted or covered, then try again.";
    public String errorPrimaryButton = "Try again";
    public String errorSecondaryButton = "Cancel";
    /** Seconds without sound before the check shows its error page. */
    public double errorTimeout = 10;
    public boolean hasAudio = true;
    public boolean hasVideo;
    private int tintColor = 0xFF1565C0;
    private String audioIcon = "";

    public AudioCheckConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        audioTitle = json.optString("title", audioTitle);
        audioText = json.optString("primary_text", audioText);
        primaryButton = json.optString("primary_button", primaryButton);
        errorTitle = json.optString("error_title", errorTitle);
        errorText = json.optString("error_text", errorText);
        errorPrimaryButton = json.optString("error_primary_button", errorPrimaryButton);
        errorSecondaryButton = json.optString("error_secondary_button", errorSecondaryButton);
        errorTimeout = json.optDouble("error_timeout", errorTimeout);
        hasAudio = json.optBoolean("audio", hasAudio);
        hasVideo = json.optBoolean("video", hasVideo);
        String tint = json.optString("tint_color", "");
        if (!tint.isEmpty()) {
            tintColor = ColorParser.parseColor(tint);
        }
        audioIcon = json.optString("icon", audioIcon);
    }

    public int getTintColor() {
        return tintColor;
    }

    public String getAudioText() {
        return audioText;
    }

    /** The icon the study sends, or null when it sends none (or not a picture). */
    public Bitmap getAudioIcon() {
        if (audioIcon.isEmpty()) {
            return null;
        }
        try {
            byte[] data = Base64.decode(audioIcon, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
