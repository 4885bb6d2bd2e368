package com.zalviria.sdk;

import android.graphics.Bitmap;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * running study's images and tooltip texts that the task bar and its tooltip show.
 */
public interface ImageProvider {
    Bitmap getCloseIcon();

    Bitmap getCloseIconPressed();

    Bitmap getIconBitmap();

    String getTooltipTitle();

    String getTooltipFirstItem();

    String getTooltipSecondItem();

    int getAccentColor();
}
