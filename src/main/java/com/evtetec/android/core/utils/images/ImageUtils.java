/*
 * Turns an image URL template into a URL for one of four sizes. A leading "//" gets "https:" in
 * front, then every "#" is replaced by the size's code, so "x#y" with MEDIUM becomes "x82y". A
 * null URL gives null.
 */
package com.evtetec.android.core.utils.images;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageUtils {
    public enum EpsImageSize {
        XSMALL("14"),
        MEDIUM("82"),
        LARGE("83"),
        XXLARGE("85");

        public static String getSizeValue(EpsImageSize sizeItem) {
            return sizeItem.sizeValue;
        }

        private String sizeValue;

        EpsImageSize(String sizeValue) {
            this.sizeValue = sizeValue;
        }
    }

    public static String getImageUrl(@Nullable String imageUrl, @NonNull EpsImageSize sizeItem) {
        if (imageUrl != null) {
            if (imageUrl.startsWith("//")) {
                imageUrl = "https:" + imageUrl;
            }

            return imageUrl.replace("#", EpsImageSize.getSizeValue(sizeItem));
        }

        return null;
    }
}
