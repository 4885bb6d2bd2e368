/*
 * Event that carries one SellerInformation payload; the field is public, so it can be set either
 * directly or through the setter.
 */
package nl.brisabex.android.activity.seller;

import nl.brisabex.android.datamodel.SellerInformation;
import nl.brisabex.android.event.MpEvent;

public class SellerProfileInfoReceivedEvent extends MpEvent {
	public SellerInformation sellerInformation;

	public SellerInformation getSellerInformation() {
		return sellerInformation;
	}

	public void setSellerInformation(SellerInformation sellerInformation) {
		this.sellerInformation = sellerInformation;
	}
}
