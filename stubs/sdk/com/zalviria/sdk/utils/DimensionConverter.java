package com.zalviria.sdk.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not):
 * converts density-independent pixels to pixels of the context's display.
 */
public class DimensionConverter {

    private final Context context;

    public DimensionConverter(Context context) {
        this.context = context;
    }

    /** For example, 48dp on a 2.0 density display gives 96. */
    public int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
