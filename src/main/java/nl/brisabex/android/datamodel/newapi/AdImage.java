/*
 * Serializable image record with up to four sized URLs, each wrapping a single href string.
 */
package nl.brisabex.android.datamodel.newapi;

import android.text.TextUtils;

import java.io.Serializable;

public class AdImage implements Serializable {
    public String imageId;

    public String status;

    public ImageUrl large;

    public ImageUrl medium;

    public ImageUrl small;

    public ImageUrl xlarge;

    public boolean hasSmallImage() {
        // Needs both a small entry and a non-empty href; a null href or an empty string href both
        // give false.
        return small != null && !TextUtils.isEmpty(small.href);
    }

    public static class ImageUrl implements Serializable {
        public String href;
    }
}
