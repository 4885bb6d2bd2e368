/*
 * Timber tree that sends only warnings and errors (priorities 5 and 6) carrying a throwable to
 * MpCrashAnalytics, together with the message; every other log call is dropped.
 */
package unnamed;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class CrashLogTree extends Timber.Tree {
    @Override
    public void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if ((priority == 5 || priority == 6) && throwable != null) {
            MpCrashAnalytics.logException(throwable, message);
        }
    }
}
