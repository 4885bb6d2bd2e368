/*
 * Event carrying a seller profile; the field is public and also has a getter, and the setter
 * returns void, so unlike most setters here it cannot be chained.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.activity.seller.SellerProfile;

public class SellerProfileInfoReceivedEvent extends MpEvent {

    public SellerProfile sellerProfile;

    public SellerProfile getSellerProfile() {
        return sellerProfile;
    }

    public void setSellerProfile(SellerProfile sellerProfile) {
        this.sellerProfile = sellerProfile;
    }
}
