/*
 * Builds and checks Android Bundles that carry a marker key set to true. The checks test only
 * whether the key is present, so a stored false still counts, and a null Bundle gives false.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BundleUtils {

    /**
     * Shared key that getSimpleBundleWithFinishTag writes and shouldFinish reads.
     */
    private static final String FINISH_ACTIVITY = "finishActivity";

    public static boolean hasTag(@Nullable final Bundle bundle, final String tag) {
        return bundle != null && bundle.containsKey(tag);
    }

    @NonNull
    public static Bundle getSimpleBundleWithFinishTag() {
        return getSimpleBundleWithTag(FINISH_ACTIVITY);
    }

    @NonNull
    public static Bundle getSimpleBundleWithTag(final String tag) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(tag, true);
        return bundle;
    }

    public static boolean shouldFinish(@Nullable final Bundle bundle) {
        return bundle != null && bundle.containsKey(FINISH_ACTIVITY);
    }
}
