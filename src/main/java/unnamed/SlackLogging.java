/*
 * Declares an abstract logger with two operations. One SlackActivityLogger is created when the
 * class loads and shared through the Companion object.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;

public abstract class SlackLogging {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    private static final SlackActivityLogger slackLogger = new SlackActivityLogger();

    public abstract void logToSlack(@NonNull String str);

    public abstract void startLogging(@NonNull Activity activity);

    public static final class Companion {
        /**
         * Delegates to the private constructor; the static field passes null for the marker, which
         * is not used.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final SlackActivityLogger getSlackLogger() {
            return SlackLogging.slackLogger;
        }
    }
}
