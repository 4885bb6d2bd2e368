/*
 * Holds keyword suggestions for a keyword within a category.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;
import java.util.ArrayList;

public class KeywordSuggestions implements Serializable {
    public ArrayList<String> suggestions;
    public int categoryId;
    public String keyword;

    /**
     * Gives a result with no suggestions: suggestions is a fresh empty ArrayList, rather than the
     * null left by the no-argument constructor.
     */
    public static KeywordSuggestions emptyListFor(String keyword, int categoryId) {
        KeywordSuggestions suggestions = new KeywordSuggestions();
        suggestions.categoryId = categoryId;
        suggestions.keyword = keyword;
        suggestions.suggestions = new ArrayList<>();
        return suggestions;
    }
}
