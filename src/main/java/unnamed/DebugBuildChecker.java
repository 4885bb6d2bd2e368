/*
 * Reports whether the app behind a Context is debuggable, by testing the debuggable bit in its
 * ApplicationInfo flags, through one shared instance.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.Context;

import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DebugBuildChecker {

    @NotNull
    public static final DebugBuildChecker INSTANCE = new DebugBuildChecker();

    private DebugBuildChecker() {
    }

    public final boolean isDebugBuild(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A bitwise AND isolates the single flag bit, so any other flags that are set do not
        // change the result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
