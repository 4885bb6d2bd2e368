/*
 * Event listing deleted ad ids, built either from a single urn or from a whole list, with the
 * later setter call replacing the earlier one.
 */
package nl.brisabex.android.event;

import java.util.ArrayList;

public class FavoritesDeletedEvent extends MpEvent {
    private ArrayList<String> deletedAdIds;

    /**
     * Returns only the first id, so a setter must already have stored a non-empty list.
     */
    public String getAdUrn()
    {
        return this.deletedAdIds.get(0);
    }

    public ArrayList<String> getDeletedAdIds()
    {
        return this.deletedAdIds;
    }

    /**
     * Discards any earlier list and stores a new list holding just this urn.
     */
    public FavoritesDeletedEvent setAdUrn(String adUrn) {
        this.deletedAdIds = new ArrayList<String>();
        this.deletedAdIds.add(adUrn);

        return this;
    }

    public FavoritesDeletedEvent setDeletedAdIds(ArrayList<String> deletedAdIds) {
        this.deletedAdIds = deletedAdIds;

        return this;
    }
}
