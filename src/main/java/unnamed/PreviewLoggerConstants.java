/*
 * Holds a private log tag constant for preview logging.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PreviewLoggerConstants {
    @NonNull
    private static final String Tag = "PreviewLogger";
}
