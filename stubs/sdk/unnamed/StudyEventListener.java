package unnamed;

import androidx.annotation.NonNull;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): what
 * the study's web view hands its commands to (the study controller implements it).
 */
public interface StudyEventListener {

    void onWebViewCommand(@NonNull String command, @NonNull String argument);
}
