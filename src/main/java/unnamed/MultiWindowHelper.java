/*
 * Singleton wrapper around Activity.isInMultiWindowMode, marked as needing API 24 because that
 * platform call exists only from that level on; a null activity throws before the call is made.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

@RequiresApi(24)
public final class MultiWindowHelper {

    @NonNull
    public static final MultiWindowHelper INSTANCE = new MultiWindowHelper();

    private MultiWindowHelper() {
    }

    public final boolean isInMultiWindowMode(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activity.isInMultiWindowMode();
    }
}
