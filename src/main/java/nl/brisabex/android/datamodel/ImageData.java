/*
 * Describes one image by its URI string, plus an optional original path and an optional list of
 * text strings. Identity rests on the URI alone: equals and hashCode ignore originalPath and
 * textItems, so two instances with the same URI count as duplicates in sets and in indexOf
 * lookups. A static helper reduces a list to its URIs, and textItems can be filled from Vision
 * text blocks.
 */
package nl.brisabex.android.datamodel;

import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageData implements Serializable {

    public String uri;
    public String originalPath;
    public ArrayList<String> textItems;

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

    /**
     * Always returns a new list, which is empty for null input. Order and duplicates are kept, and
     * an element whose uri is null contributes a null entry.
     */
    public static ArrayList<String> asUriStringList(List<ImageData> imageDataList) {
        ArrayList<String> uriStrings = new ArrayList<>();

        if (imageDataList != null) {
            for (ImageData imageData : imageDataList) {
                uriStrings.add(imageData.uri);
            }
        }

        return uriStrings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageData imageData = (ImageData) o;

        // Null-safe: two instances whose uri is null are equal to each other.
        return uri != null ? uri.equals(imageData.uri) : imageData.uri == null;
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : 0;
    }

    /**
     * Replaces textItems with one string per block, in the array's index order rather than key
     * order. A null argument leaves the existing list untouched.
     */
    public void setTextItemsFromTextBlocks(SparseArray<TextBlock> textBlocks) {
        if (textBlocks != null) {
            textItems = new ArrayList<>(textBlocks.size());
            for (int i = 0; i < textBlocks.size(); i++) {
                textItems.add(textBlocks.valueAt(i).getValue());
            }
        }
    }
}
