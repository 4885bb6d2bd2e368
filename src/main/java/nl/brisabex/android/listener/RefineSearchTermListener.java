/*
 * Callback interface for an edited search term and the title-and-description toggle.
 */
package nl.brisabex.android.listener;

public interface RefineSearchTermListener {
    void searchTermChanged(String text);
    void titleAndDescriptionSelected(boolean value);
}
