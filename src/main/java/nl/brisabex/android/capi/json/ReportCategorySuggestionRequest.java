/*
 * Collects the typed input, the category id and the suggested category ids for a suggestion
 * report; each setter stores its argument as given.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

public class ReportCategorySuggestionRequest {

    public String input;
    public Integer categoryId;
    public List<Integer> suggested;

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setSuggested(List<Integer> suggested) {
        this.suggested = suggested;
    }
}
