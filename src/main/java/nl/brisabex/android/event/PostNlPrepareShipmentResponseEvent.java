/*
 * Event carrying the url returned for a prepared shipment, set by a chained setter.
 */
package nl.brisabex.android.event;

public class PostNlPrepareShipmentResponseEvent extends MpEvent {
    public String url;

    public PostNlPrepareShipmentResponseEvent setUrl(String url) {
        this.url = url;
        return this;
    }
}
