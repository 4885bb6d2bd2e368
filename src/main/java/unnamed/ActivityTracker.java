/*
 * Reads and writes the last resumed FragmentActivity through a value held on BaseApplication's
 * companion, so every instance of this class sees and changes the same shared reference.
 */
package unnamed;

import com.evtetec.android.core.base.BaseApplication;
import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public class ActivityTracker {
    public static final int $stable = 0;

    @Nullable
    @Deprecated(message = "Use a different way of obtaining context/activity.")
    public androidx.fragment.app.FragmentActivity getLastResumedActivity() {
        return BaseApplication.Companion.getLastResumedActivity();
    }

    public void setLastResumedActivity(@NonNull androidx.fragment.app.FragmentActivity activity) {
        // A null activity throws here, before the shared value is replaced.
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseApplication.Companion.setLastResumedActivity(activity);
    }
}
