package unnamed;

import android.adservices.adselection.AdSelectionConfig;

/**
 * Collection of utilities for AdSelection class
 */
public final class AdSelectionConfigBuilders {
    /**
     * Each call returns a new, unconfigured builder; callers share no state.
     */
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
