package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * texts a study shows when its audio or video permission is missing (primary and secondary line).
 */
public class StudyPermissionConfig {
    public String errorAudioPrimaryDescription;
    public String errorAudioSecondaryDescription;
    public String errorVideoPrimaryDescription;
    public String errorVideoSecondaryDescription;
    public String errorBothPrimaryDescription;
    public String errorBothSecondaryDescription;
}
