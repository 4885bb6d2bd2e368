package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * texts a study shows when its audio or video permission is missing (primary and secondary line).
 */
public class StudyPermissionConfig {
    /** Whether the study records audio (the microphone) and video (the camera). */
    public boolean audioEnabled;
    public boolean videoEnabled;
    public String errorAudioPrimaryDescription;
    public String errorAudioSecondaryDescription;
    public String errorVideoPrimaryDescription;
    public String errorVideoSecondaryDescription;
    public String errorBothPrimaryDescription;
    public String errorBothSecondaryDescription;
}
