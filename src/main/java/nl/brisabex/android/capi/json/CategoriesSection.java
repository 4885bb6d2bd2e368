/*
 * Serializable group of category ids paired with a single label string.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;
import java.util.List;

public class CategoriesSection implements Serializable {
    public String label;
    public List<Integer> categoryIds;
}
