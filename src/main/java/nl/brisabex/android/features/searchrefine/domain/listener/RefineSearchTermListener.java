/*
 * Declares callbacks for a changed search query and for the title-and-description-only toggle.
 */
package nl.brisabex.android.features.searchrefine.domain.listener;

public interface RefineSearchTermListener {
    void searchTermChanged(String query);

    void titleAndDescriptionSelected(boolean titleAndDescriptionOnly);
}
