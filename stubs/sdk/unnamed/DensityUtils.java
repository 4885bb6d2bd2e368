package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not):
 * density-independent pixels to pixels of the device's display, for the SDK's views.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** For example, 40dp on a 2.0 density display gives 80. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
