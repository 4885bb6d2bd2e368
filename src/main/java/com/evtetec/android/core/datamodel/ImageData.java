/*
 * Describes one image by its uri, with optional text items, an original path and a free tag.
 * Images are equal when their uri matches. A helper pulls the uris out of a list.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageData implements Serializable {
    public String uri;
    public ArrayList<String> textItems;
    public String originalPath;
    /* extra field used to add tag data to an individual image */
    public Object tag;

    public ImageData(String uri, ArrayList<String> textItems) {
        this.uri = uri;
        this.textItems = textItems;
    }

    public ImageData(String uri, String originalPath, ArrayList<String> textItems) {
        this.uri = uri;
        this.originalPath = originalPath;
        this.textItems = textItems;
    }

    public ImageData(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageData imageData = (ImageData) o;
        // Only uri counts; textItems, originalPath and tag are ignored, and two null uris are
        // equal.
        return Objects.equals(uri, imageData.uri);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null uri hashes to 0.
        if (uri != null) {
            return uri.hashCode();
        }
        return 0;
    }

    /**
     * Utility method for generating a list of uri strings.
     *
     * @param list Some ImageData to extract
     * @return all available uri's.
     */
    @NonNull
    public static ArrayList<String> asUriStringList(@Nullable List<ImageData> list) {
        // A null list gives an empty list; null uris inside the list are copied through as nulls.
        ArrayList<String> result = new ArrayList<>();
        if (list != null) {
            for (ImageData data : list) {
                result.add(data.uri);
            }
        }
        return result;
    }
}
