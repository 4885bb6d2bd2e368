package unnamed;

import androidx.annotation.Nullable;

/** Utility class for detecting the runtime version. */
public final class VersionDetector {
    private VersionDetector() {
    }

    /** Returns the current version string, or null if the version class is missing. */
    @Nullable
    public static String detectVersion() {
        // Catching NoClassDefFoundError makes a missing version class return null instead of
        // propagating an error.
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // The version class is not on the classpath.
            return null;
        }
    }
}
