/*
 * Event carrying an ad's urn and the extend response for it; both setters return the event so it
 * can be built in one chained expression.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl;

public class MpAdExtendedEvent extends MpEvent {
    public String urn;
    public MyAccountBffApiImpl.ExtendMyAdResponse updatedAd;

    public MpAdExtendedEvent setUrn(final String urn) {
        this.urn = urn;
        return this;
    }

    public MpAdExtendedEvent setAd(final MyAccountBffApiImpl.ExtendMyAdResponse updatedAd) {
        this.updatedAd = updatedAd;
        return this;
    }

}
