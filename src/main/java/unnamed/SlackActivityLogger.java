/*
 * Logger whose overrides only check their arguments for null and then do nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;

public final class SlackActivityLogger extends SlackLogging {
    @Override
    public void startLogging(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void logToSlack(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
