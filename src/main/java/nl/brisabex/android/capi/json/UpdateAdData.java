/*
 * Describes a partial ad update. Each optional part (translations, price, pictures, attributes,
 * shipping and contact details) is set only when it should change. Jackson leaves null parts out
 * of the JSON. isEmpty reports whether none of these parts is set, and the nested PriceUpdate,
 * PictureUpdate and AttributesUpdate classes build and hold those parts.
 */
package nl.brisabex.android.capi.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.datamodel.Translation;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.NumberUtils;
import unnamed.Toggleable;

/**
 * Data to update an ad with.
 */
public class UpdateAdData implements Serializable {

    /**
     * The new category for the ad.
     */
    public int categoryId;

    /**
     * Updates for the descriptions.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public List<Translation> translationsUpdate;

    /**
     * Updates for the price.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public PriceUpdate priceUpdate;

    /**
     * The delivery method.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String deliveryMethod;

    /**
     * Updates for the pictures.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public PictureUpdate pictureUpdate;

    /**
     * Updates for attributes.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public AttributesUpdate attributesUpdate;

    /**
     * Updates for shipping details.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public ShippingDetails shippingDetailsUpdate;

    /**
     * Updates for the contact details.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public ContactDetailsUpdate contactDetailsUpdate;

    @JsonInclude
    public String microTip;

    /**
     * Looks only at the six update parts and ignores categoryId, deliveryMethod and microTip. Data
     * whose only change is a delivery method therefore still counts as empty.
     */
    @Toggleable
    public boolean isEmpty() {
        return translationsUpdate == null &&
                priceUpdate == null &&
                pictureUpdate == null &&
                attributesUpdate == null &&
                shippingDetailsUpdate == null &&
                contactDetailsUpdate == null;
    }

    /**
     * Price part of the update, where the factory methods decide which fields are filled.
     * VALUE_UNSPECIFIED is null and ZERO_VALUE is 0.
     */
    public static class PriceUpdate implements Serializable {

        public static final Long VALUE_UNSPECIFIED = null;
        public static final Long ZERO_VALUE = 0L;

        public PriceType priceType;
        public Long priceInCents;
        public Boolean biddingEnabled;
        public Long initialMinimumBid;

        /**
         * Defaults to a fixed price with bidding on and both amounts null.
         */
        public PriceUpdate() {
            this(PriceType.FIXED, VALUE_UNSPECIFIED, true, VALUE_UNSPECIFIED);
        }

        private PriceUpdate(PriceType priceType, Long priceInCents, Boolean biddingEnabled, Long initialMinimumBid) {
            this.priceType = priceType;
            this.priceInCents = priceInCents;
            this.biddingEnabled = biddingEnabled;
            this.initialMinimumBid = initialMinimumBid;
        }

        public static PriceUpdate forFields(PriceType priceType, Long priceInCents, boolean biddingEnabled, Long initialMinimumBid) {
            return new PriceUpdate(priceType, priceInCents, biddingEnabled, initialMinimumBid);
        }

        /**
         * Sets both amounts to 0 and turns bidding off. forReserved uses this with
         * PriceType.RESERVED, giving RESERVED, 0, false, 0.
         */
        public static PriceUpdate forPriceType(PriceType priceType) {
            return new PriceUpdate(priceType, ZERO_VALUE, false, ZERO_VALUE);
        }

        public static PriceUpdate forReserved() {
            return forPriceType(PriceType.RESERVED);
        }

        /**
         * Copies the type, amount and minimum bid from the ad price, with the given bidding flag.
         * A null ad price falls back to the default constructor, so the bidding argument is then
         * ignored and bidding is true.
         */
        public static PriceUpdate withAdPriceAndBiddingAllowed(AdPrice adPrice, boolean isBiddingAllowed) {
            if (adPrice != null) {
                return new PriceUpdate(adPrice.priceType, adPrice.priceAmount, isBiddingAllowed, adPrice.initialMinimumBid);
            }
            return new PriceUpdate();
        }

        /**
         * Accepts any PriceUpdate, including a subclass. It compares the type with ==, the bidding
         * flag null-safely and both amounts through NumberUtils.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof PriceUpdate)) return false;

            PriceUpdate other = (PriceUpdate)o;

            return (priceType == other.priceType) &&
                    (biddingEnabled == null ? other.biddingEnabled == null : biddingEnabled.equals(other.biddingEnabled)) &&
                    NumberUtils.equals(priceInCents, other.priceInCents) &&
                    NumberUtils.equals(initialMinimumBid, other.initialMinimumBid);
        }
    }

    /**
     * Copies the given ids into its own list at construction, so later changes to the caller's
     * list do not reach it. A null argument throws NullPointerException from addAll.
     */
    public static class PictureUpdate implements Serializable {
        private List<Long> pictures = new ArrayList<>();

        public PictureUpdate(List<Long> pictureIds) {
            pictures.addAll(pictureIds);
        }

        public List<Long> getPictures() {
            return pictures;
        }
    }

    /**
     * Copies the attributes into a HashSet, so entries that are equal under
     * SyiSelectedAttribute.equals collapse into one, and the original order is not kept.
     */
    public static class AttributesUpdate implements Serializable {
        private Set<SyiSelectedAttribute> attributes = new HashSet<>();

        public AttributesUpdate(Collection<SyiSelectedAttribute> attributeCollection) {
            attributes.addAll(attributeCollection);
        }

        public Set<SyiSelectedAttribute> getAttributes() {
            return attributes;
        }
    }
}
