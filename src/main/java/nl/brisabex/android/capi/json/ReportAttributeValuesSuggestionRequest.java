/*
 * Collects the category id, the typed input, and the chosen and suggested value strings for a
 * suggestion report, filled through plain setters.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

public class ReportAttributeValuesSuggestionRequest {

    public Integer categoryId;

    public String input;

    /**
     * The setters store the given list references as they are, without copying them.
     */
    public List<String> chosen;

    public List<String> suggested;

    public void setCategoryId(final Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setChosen(final List<String> chosen) {
        this.chosen = chosen;
    }

    public void setInput(final String input) {
        this.input = input;
    }

    public void setSuggested(final List<String> suggested) {
        this.suggested = suggested;
    }
}
