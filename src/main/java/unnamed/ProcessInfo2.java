/*
 * Singleton wrapper around Application.getProcessName, which the class marks as needing API level
 * 28.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Application;

@RequiresApi(28)
public final class ProcessInfo2 {
    @NotNull
    public static final ProcessInfo2 INSTANCE = new ProcessInfo2();

    private ProcessInfo2() {
    }

    /**
     * DoNotInline keeps the API 28 call inside this method; a null process name throws from the
     * Kotlin null check rather than being returned.
     */
    @DoNotInline
    @NotNull
    public final String getProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
