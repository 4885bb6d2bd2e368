/*
 * Event carrying an updated MpAd and its urn; both setters return this so they can be chained, and
 * any value not set stays null.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import com.evtetec.android.core.datamodel.MpAd;

public class MpAdUpdatedEvent extends MpEvent {

    public MpAd ad;
    public String urn;

    public MpAdUpdatedEvent() {
    }

    public MpAdUpdatedEvent setMpAd(final MpAd mpAd) {
        this.ad = mpAd;

        return this;
    }

    public MpAdUpdatedEvent setUrn(final String urn) {
        this.urn = urn;

        return this;
    }

}
