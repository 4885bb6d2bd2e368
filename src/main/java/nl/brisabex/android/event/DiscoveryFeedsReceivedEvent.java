/*
 * Marker event with no fields of its own; it carries only the inherited error and cancel state.
 */
package nl.brisabex.android.event;

import java.io.Serializable;

public class DiscoveryFeedsReceivedEvent extends MpEvent implements Serializable {

}
