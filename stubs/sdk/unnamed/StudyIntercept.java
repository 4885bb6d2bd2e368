package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): one check
 * of a loaded study's configuration that the validation manager ({@code UzValidManager.applyIntercepts}) runs
 * before a study starts: whether it passes, the reason when it doesn't, and whether a failure is remembered
 * in a cookie so that the study isn't offered again before it expires.
 */
public interface StudyIntercept {
    String getName();

    boolean isValid();

    String getErrorMessage();

    boolean shouldSaveCookie();
}
