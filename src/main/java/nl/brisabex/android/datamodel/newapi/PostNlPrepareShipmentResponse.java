/*
 * Plain holder for a single public url string; unlike the other holders it is not marked
 * Serializable.
 */
package nl.brisabex.android.datamodel.newapi;

public class PostNlPrepareShipmentResponse {
    public String url;
}
