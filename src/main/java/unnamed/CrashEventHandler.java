/*
 * Declares callbacks for two crash kinds, a native crash passed as a raw map and an ANR, each
 * reporting its result through a ResultContinuation.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public interface CrashEventHandler {
    void handleNdkCrashEvent(@NonNull Map<?, ?> ndkEvent, @NonNull ResultContinuation<Object> resultContinuation);

    /**
     * ApplicationExitInfo exists only from API level 30.
     */
    @RequiresApi(30)
    void handleAnrCrash(@NonNull ApplicationExitInfo appExitInfo, @NonNull CrashContext crashContext, @NonNull ResultContinuation<Object> resultContinuation);
}
