package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * checklist's permission check ({@code StudyPermissionsStep}): whether the study records audio and video, and
 * the texts of its pages (welcome, permissions granted, permissions missing), read from the check's JSON; a
 * missing key keeps the default.
 */
public class StudyPermissionConfig {
    /** Whether the study records audio (the microphone) and video (the camera). */
    public boolean audioEnabled;
    public boolean videoEnabled;
    public String welcomeTitle = "Permissions";
    public String welcomeText = "This study records your screen. It may also ask for your microphone and camera.";
    public String welcomeActionButton = "Continue";
    public String permissionsTitle = "Permissions";
    public String permissionsAudioText = "Microphone access granted";
    public String permissionsVideoText = "Camera access granted";
    public String permissionsActionButton = "Continue";
    public String permissionsSecondaryButton = "Cancel";
    public String errorBothTitle = "Microphone and camera needed";
    public String errorAudioTitle = "Microphone needed";
    public String errorVideoTitle = "Camera needed";
    public String errorActionButton = "Allow";
    public String errorSecondaryButton = "Cancel";
    public String errorAudioPrimaryDescription = "The study needs your microphone.";
    public String errorAudioSecondaryDescription = "Allow the microphone to take part.";
    public String errorVideoPrimaryDescription = "The study needs your camera.";
    public String errorVideoSecondaryDescription = "Allow the camera to take part.";
    public String errorBothPrimaryDescription = "The study needs your microphone and camera.";
    public String errorBothSecondaryDescription = "Allow both to take part.";

    public StudyPermissionConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        audioEnabled = json.optBoolean("audio", audioEnabled);
        videoEnabled = json.optBoolean("video", videoEnabled);
        welcomeTitle = json.optString("welcome_title", welcomeTitle);
        welcomeText = json.optString("welcome_text", welcomeText);
        welcomeActionButton = json.optString("welcome_primary_button", welcomeActionButton);
        permissionsTitle = json.optString("permissions_title", permissionsTitle);
        permissionsAudioText = json.optString("permissions_audio_text", permissionsAudioText);
        permissionsVideoText = json.optString("permissions_video_text", permissionsVideoText);
        permissionsActionButton = json.optString("permissions_primary_button", permissionsActionButton);
        permissionsSecondaryButton = json.optString("permissions_secondary_button", permissionsSecondaryButton);
        errorBothTitle = json.optString("error_both_title", errorBothTitle);
        errorAudioTitle = json.optString("error_audio_title", errorAudioTitle);
        errorVideoTitle = json.optString("error_video_title", errorVideoTitle);
        errorActionButton = json.optString("error_primary_button", errorActionButton);
        errorSecondaryButton = json.optString("error_secondary_button", errorSecondaryButton);
        errorAudioPrimaryDescription = json.optString("error_audio_primary_text", errorAudioPrimaryDescription);
        errorAudioSecondaryDescription = json.optString("error_audio_secondary_text", errorAudioSecondaryDescription);
        errorVideoPrimaryDescription = json.optString("error_video_primary_text", errorVideoPrimaryDescription);
        errorVideoSecondaryDescription = json.optString("error_video_secondary_text", errorVideoSecondaryDescription);
        errorBothPrimaryDescription = json.optString("error_both_primary_text", errorBothPrimaryDescription);
        errorBothSecondaryDescription = json.optString("error_both_secondary_text", errorBothSecondaryDescription);
    }
}
