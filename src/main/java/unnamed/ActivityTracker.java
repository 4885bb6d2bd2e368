package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.BaseApplication;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public class ActivityTracker {
    public static final int $stable = 0;

    /**
     * Reads static state on BaseApplication.Companion, so all instances share one value, which may
     * be null.
     */
    @Nullable
    @kotlin.Deprecated(message = "Use a different way of obtaining context/activity.")
    public androidx.fragment.app.FragmentActivity getLastResumedActivity() {
        return BaseApplication.Companion.getLastResumedActivity();
    }

    public void setLastResumedActivity(@NonNull androidx.fragment.app.FragmentActivity activity) {
        // Throws before storing when activity is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseApplication.Companion.setLastResumedActivity(activity);
    }
}
