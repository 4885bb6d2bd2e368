package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): what the
 * validation manager ({@code UzValidManager}) tells once a study's configuration (initial.json) is loaded
 * and checked: the study data when it may start, else the reason.
 */
public interface StudyListener {
    void onStudyLoaded(RemoteConfig2 studyData, boolean studyFlag);

    void onStudyFailed(String message);
}
