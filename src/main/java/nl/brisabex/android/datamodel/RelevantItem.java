/*
 * Holds what one entry of the relevant-ads list needs: the core ad fields in AdCore, plus a page
 * location and a location description. Every getter except getLocationDescription reads through
 * adCore, so adCore must be set before they are called.
 */
package nl.brisabex.android.datamodel;

import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.MpPicture;

import java.io.Serializable;

/**
 * Represents an Ad in the Relevant Ad list.
 */
public class RelevantItem implements Serializable {

    public static class AdCore implements Serializable {

        public String id;
        public String title;
        public MpPicture picture;
        public AdPrice price;
        public AdAddress adAddress;
    }

    public String pageLocation;
    public AdCore adCore;
    public String locationDescription;

    public String getDisplayPrice() {
        // Also needs adCore.price to be set; the label comes as it was stored in the price, with
        // no formatting here.
        return this.adCore.price.priceTypeLabel;
    }

    public String getId() {
        return adCore.id;
    }

    public AdAddress getLocation() {
        return adCore.adAddress;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    @Nullable
    public MpPicture getPicture() {
        return adCore.picture;
    }

    public String getTitle() {
        return adCore.title;
    }

}
