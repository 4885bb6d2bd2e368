package com.zalviria.sdk.facetime;

import android.content.res.Resources;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not):
 * density-independent pixels to pixels of the device's display, for the face-time strips.
 */
final class Dimens {

    private Dimens() {
    }

    static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
