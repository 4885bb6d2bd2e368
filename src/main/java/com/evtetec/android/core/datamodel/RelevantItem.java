/*
 * Serializable related-ad entry whose getters read through the nested adCore, plus its own page
 * location and location description.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

import androidx.annotation.Nullable;

public class RelevantItem implements Serializable {

    public static class AdCore implements Serializable {
        public String id;
        public String title;
        public AdAddress adAddress;
        public MpPicture picture;
        public AdPrice price;
    }

    public AdCore adCore;
    public String pageLocation;
    public String locationDescription;


    /**
     * Each adCore getter dereferences adCore without a check, so adCore must be set first;
     * getDisplayPrice also needs adCore.price to be non-null.
     */
    public String getId() {
        return adCore.id;
    }

    public String getTitle() {
        return adCore.title;
    }

    public AdAddress getLocation() {
        return adCore.adAddress;
    }

    public String getLocationDescription() {
        return this.locationDescription;
    }

    public String getDisplayPrice(){return adCore.price.priceTypeLabel; }

    @Nullable
    public MpPicture getPicture() {
        return adCore.picture;
    }
}
