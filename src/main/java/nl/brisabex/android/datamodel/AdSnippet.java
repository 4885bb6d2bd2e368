package nl.brisabex.android.datamodel;

import android.text.TextUtils;

import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.MpPicture;

import java.io.Serializable;

/**
 * A list snippet/preview of an ad in a listing.
 *
 */
public class AdSnippet implements Serializable, Comparable {

    public String urn;
    public String title;
    public MpPicture picture;
    public AdPrice price;

    /**
     * Orders snippets by urn in descending order, because the argument's urn is compared to this
     * one; both urns must be non-null.
     */
    @Override
    public int compareTo(Object another) {
        return ((AdSnippet) another).urn.compareTo(urn);
    }

    /**
     * Convenient method to get the price type label, is displayed under the price.
     */
    public String getDisplayPrice() {
        // Requires a non-null price; an empty or null label comes back as "" rather than null.
        String priceTypeLabel = price.priceTypeLabel;
        return TextUtils.isEmpty(priceTypeLabel) ? "" : priceTypeLabel;
    }

}
