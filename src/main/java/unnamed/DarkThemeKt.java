/*
 * Composable that reads the system dark-theme flag through DarkThemeHelper and, while a compose
 * trace is active, wraps that read in trace start and end events.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composable;
import androidx.annotation.Nullable;

public final class DarkThemeKt {
    @Composable
    @NonRestartableComposable
    public static final boolean isSystemInDarkTheme(@Nullable Composer composer, final int changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1100791446, changed, -1, "androidx.compose.foundation.isSystemInDarkTheme (DarkTheme.kt:40)");
        }

        // The caller's changed mask only reaches the trace event; the helper always receives 0.
        boolean value = DarkThemeHelper._isSystemInDarkTheme(composer, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return value;
    }
}
