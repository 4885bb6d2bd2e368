/*
 * Exposes the name string of an analytics library as a constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsLibraryInfo {

    @NotNull
    public static final String LIBRARY_NAME = "fire-analytics-ktx";

}
