/*
 * Event requesting shipment preparation for an ad id, with a userData flag that defaults to false;
 * both are set by chained setters.
 */
package nl.brisabex.android.event;

public class PostNlPrepareShipmentRequestEvent extends MpEvent {
    public String adId;
    public boolean userData;

    public PostNlPrepareShipmentRequestEvent setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public PostNlPrepareShipmentRequestEvent setUserData(boolean userData) {
        this.userData = userData;
        return this;
    }
}
