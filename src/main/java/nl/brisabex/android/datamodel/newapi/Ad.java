/*
 * Serializable ad record read by Jackson, holding item, category, location, seller, price and
 * status data. The images sit several levels deep under the embedded object, and getImages walks
 * that chain so callers get the list, or null, without null checks of their own. The two buyer
 * protection flags are private behind setters, and isBuyerProtectionBlackListed combines them into
 * one answer that is never null.
 */
package nl.brisabex.android.datamodel.newapi;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import androidx.annotation.NonNull;

public class Ad implements Serializable {
    public String itemId;

    public String title;

    public Integer categoryId;

    public Integer l1CategoryId;

    public Location location;

    public Seller seller;

    public PriceModel priceModel;

    public Status status;

    private Boolean buyerProtectionAllowed;

    private Boolean buyerProtectionBlacklisted;

    public boolean isLargeItem;

    /**
     * The JSON key _embedded is bound to this field; when that key is absent the field stays null.
     */
    @JsonProperty("_embedded") public Embedded embedded;

    public List<AdImage> getImages() {
        // Any missing link in the chain yields null, not an empty list, so callers must still
        // handle null.
        if (embedded != null && embedded.adImages != null && embedded.adImages.embeddedImages != null) {
            return embedded.adImages.embeddedImages.images;
        }

        return null;
    }

    public Boolean isBuyerProtectionAllowed() {
        return buyerProtectionAllowed;
    }

    @NonNull
    public Boolean isBuyerProtectionBlackListed() {
        // An unset value in either flag counts as not blacklisted, which is how the NonNull
        // promise is kept.
        if (buyerProtectionBlacklisted == null || buyerProtectionAllowed == null) {
            return Boolean.FALSE;
        }

        // True only when blacklisted is true and allowed is false; for example blacklisted true
        // with allowed true gives false.
        return buyerProtectionBlacklisted && !buyerProtectionAllowed;
    }

    public void setBuyerProtectionAllowed(Boolean buyerProtectionAllowed) {
        this.buyerProtectionAllowed = buyerProtectionAllowed;
    }

    public void setBuyerProtectionBlacklisted(Boolean buyerProtectionBlacklisted) {
        this.buyerProtectionBlacklisted = buyerProtectionBlacklisted;
    }

    @Override
    public String toString() {
        return "Ad{" +
               "itemId='" + itemId + '\'' +
               ", title='" + title + '\'' +
               ", categoryId=" + categoryId +
               ", seller=" + seller +
               ", priceModel=" + priceModel +
               ", location=" + location +
               ", status=" + status +
               ", buyerProtectionAllowed=" + buyerProtectionAllowed +
               ", isLargeItem =" + isLargeItem +
               ", embedded=" + embedded +
               '}';
    }

    /**
     * The nested classes mirror the JSON path _embedded, then mp:advertisement-images, then
     * _embedded, then mp:advertisement-image, the last of which holds the image list.
     */
    public static class Embedded implements Serializable {
        @JsonProperty("mp:advertisement-images")
        public AdvertisementImages adImages;

        public static class AdvertisementImages implements Serializable {
            @JsonProperty("_embedded")
            public EmbeddedImages embeddedImages;

            public static class EmbeddedImages implements Serializable {
                @JsonProperty("mp:advertisement-image")
                public List<AdImage> images;
            }
        }
    }
}
