/*
 * Lightweight ad summary holding its urn, picture, title and price, sortable by urn and able to
 * give a price label for display.
 */
package com.evtetec.android.core.datamodel;

import android.text.TextUtils;

import java.io.Serializable;

public class AdSnippet implements Serializable, Comparable {

    public String urn;
    public MpPicture picture;
    public String title;
    public AdPrice price;

    @Override
    public int compareTo(Object theOther) {
        // The operands are swapped, so sorting yields descending urn order, e.g. "b" sorts before
        // "a".
        return ((AdSnippet) theOther).urn.compareTo(this.urn);
    }

    // Returns the display label for the price, or an empty string
    public String getDisplayPrice() {
        String displayPrice = price.priceTypeLabel;
        // A null label and an empty label both end in the empty-string return.
        if (!TextUtils.isEmpty(displayPrice)) {
            return displayPrice;
        }
        return "";
    }
}
