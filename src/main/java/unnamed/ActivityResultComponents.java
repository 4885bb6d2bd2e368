/*
 * Extension-style accessors on ActivityResult: component1 yields the result code and component2
 * the data Intent, which may be null because a result can come back without data.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityResultComponents {
    public static final int component1(@NonNull ActivityResult activityResult) {
        // Throws at once on a null result, before anything is read; component2 opens with the same
        // check.
        Intrinsics.checkNotNullParameter(activityResult, "<this>");
        return activityResult.getResultCode();
    }

    @Nullable
    public static final Intent component2(@NonNull ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "<this>");
        return activityResult.getData();
    }
}
