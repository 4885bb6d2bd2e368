package com.zalviria.sdk.utils;

import android.graphics.Color;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * colour steps its views use for pressed and disabled buttons.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha scaled by factor: fade(0xFF102030, 0.15f) gives 0x26102030. */
    public static int fade(int color, float factor) {
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The colour with red, green and blue scaled by factor, alpha kept. */
    public static int darken(int color, float factor) {
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * factor),
                Math.round(Color.green(color) * factor), Math.round(Color.blue(color) * factor));
    }
}
