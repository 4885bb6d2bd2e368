/*
 * Event naming the ad urn that was added, set through a chained setter.
 */
package nl.brisabex.android.event;

public class FavoritesAddedEvent extends MpEvent {
    public String adUrn;

    public FavoritesAddedEvent setAdUrn(String adUrn) {
        this.adUrn = adUrn;
        return this;
    }
}
