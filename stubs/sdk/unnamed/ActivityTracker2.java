package unnamed;

import com.zalviria.sdk.StudyControllerBase;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): holds the
 * study's running coordinator, which the state machine and the chat heads look up on each use (null while no
 * study runs).
 */
public final class ActivityTracker2 {
    public StudyControllerBase coordinator;

    public StudyControllerBase getCoordinator() {
        return coordinator;
    }
}
