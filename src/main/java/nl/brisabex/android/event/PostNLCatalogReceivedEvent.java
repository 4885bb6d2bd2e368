/*
 * Marker event without fields; only the inherited error and cancel state comes along.
 */
package nl.brisabex.android.event;

public class PostNLCatalogReceivedEvent extends MpEvent {

}
