/*
 * Models one ad in a list, with its price, bids, location, expiration state and edit permissions,
 * plus the features and flags used by helper checks. Identity is the urn alone: equals and
 * hashCode use only it, so copies of one ad with different bids or prices compare equal. The price
 * label is built lazily through PriceUtils and then cached in the object. isCar looks the category
 * up in the CategoryCache from Koin. setFeatures derives features2 and userProfiles from the
 * deprecated Features object.
 */
package nl.brisabex.android.datamodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.utils.PriceUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.features.placing.core.adfeatures.Feature2;
import nl.brisabex.android.features.placing.core.adfeatures.Feature2Kt;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

/**
 * Summary of an ad, combining model data with view data such as the user's bid,
 * the highest bid and whether the user holds the highest bid.
 */
public class PartialAd implements Serializable {

    public enum ExpirationStatus {
        NOT_IN_EXPIRATION, IN_EXPIRATION, PENDING_EXTENSION, IN_FINAL_EXPIRATION, UNKNOWN
    }

    public static class Address implements Serializable {
        public String postcode;
        public String city;
        public Double latitude;
        public Double longitude;
    }

    public static class RunningSubscriptionInfo implements Serializable {
        public Date nextRenewalDateTime;
        public Integer durationInDays;
    }

    public String urn;

    public String title;

    public MpPicture picture;
    public List<MpPicture> pictures;

    private PriceType priceType;

    private String priceTypeLabel;

    public long myBid;
    public long highestBid;
    public boolean isHighestBid;

    private Long priceAmount;
    /**
     * -1 means no category is known; isCar returns false for it without touching the cache.
     */
    public int categoryId = -1;
    public Address adAddress;
    /**
     * Defaults to true, so an ad built without setting this field counts as published.
     */
    public boolean isPublished = true;
    public Date placeDate;

    public String pageLocation;

    public Date closeDateTime;

    public int viewAdCount;

    public ExpirationStatus expirationStatus;

    public boolean editable;

    public boolean deletable;


    public boolean dagtopperActive;

    /**
     * Set this through setFeatures so that features2 and userProfiles stay derived from it;
     * assigning the field directly leaves them unchanged.
     */
    @Deprecated
    public Features features;

    @Nullable
    public List<String> userProfiles;

    @Nullable
    public List<Feature2> features2;

    private CapiAd.AdFlags flags;

    public String microTip;

    public PaidExtensionInFreeCategory paidExtensionInFreeCategory;

    /**
     * By default an ad is not yet checked for comparison but can be checked.
     */
    public boolean isCompareChecked = false;
    public boolean isCompareEnable = true;
    private boolean extensionAllowed;

    public int sortIndex;

    public MpAd mpAd;

    public ShippingDetails shippingDetails;

    /**
     * Information about the subscription this ad is running, if any.
     */
    public RunningSubscriptionInfo runningSubscriptionInfo;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PartialAd other = (PartialAd) obj;
        // Two ads with null urns are equal, and hashCode gives both the same value: 31 * 1 + 0 =
        // 31.
        if (urn == null) {
            if (other.urn != null) {
                return false;
            }
        } else if (!urn.equals(other.urn)) {
            return false;
        }
        return true;
    }

    @Nullable
    public Feature2 findFeature(Class<? extends Feature2> clazz) {
        if (features2 == null) {
            return null;
        }
        for (Feature2 f : features2) {
            // Matches the exact class only, so an instance of a subclass of clazz is not returned.
            // The first match in list order wins.
            if (f.getClass() == clazz) {
                return f;
            }
        }

        return null;
    }

    public String getDisplayPrice() {
        return getPriceTypeLabel();
    }

    public PaidExtensionInFreeCategory getPaidExtensionInFreeCategory() {
        return paidExtensionInFreeCategory;
    }

    public Long getPriceAmount() {
        return priceAmount;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public String getPriceTypeLabel() {
        // Built on first use from priceAmount and priceType, then cached. Later changes to those
        // fields do not update it unless the label is reset with setPriceTypeLabel(null) or an
        // empty string. If the built label is empty, it is built again on every call.
        if (TextUtils.isEmpty(priceTypeLabel)) {
            priceTypeLabel = PriceUtils.getPriceString(MpApplication.getAppContext(), priceAmount, priceType);
        }

        return priceTypeLabel;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((urn == null) ? 0 : urn.hashCode());
        return result;
    }

    public boolean isCar() {
        if (this.categoryId == -1) {
            return false;
        }

        CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
        MpCategory category = categoryCache.getCachedCategory(categoryId);
        // A category missing from the cache counts as not a car rather than as an error.
        if (category == null) {
            return false;
        }
        return category.isCar();
    }

    public boolean isExtensionAllowed() {
        return extensionAllowed;
    }

    public boolean isReserved() {
        // The constant comes first, so a null priceType gives false instead of throwing.
        return PriceType.RESERVED.equals(priceType);
    }

    public boolean isUpcallAllowed() {
        // No flags means upcalls are not allowed.
        return (this.flags != null && this.flags.allowUpcall);
    }

    public void setDisplayPrice(String displayPrice) {
        setPriceTypeLabel(displayPrice);
    }

    public void setFeatures(@Nullable Features features) {
        this.features = features;
        // Null clears both derived fields, so no features2 or profiles from an earlier call
        // remain.
        if (features == null) {
            this.features2 = null;
            this.userProfiles = null;
        } else {
            this.features2 = Feature2Kt.fromFeatures(features);
            this.userProfiles = features.userProfiles;
        }
    }

    public void setFlags(CapiAd.AdFlags flags) {
        this.flags = flags;
    }

    public void setPaidExtensionInFreeCategory(PaidExtensionInFreeCategory paidExtensionInFreeCategory) {
        this.paidExtensionInFreeCategory = paidExtensionInFreeCategory;

    }

    public void setPriceAmount(Long priceAmount) {
        this.priceAmount = priceAmount;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeLabel(String priceTypeLabel) {
        this.priceTypeLabel = priceTypeLabel;
    }

    @Override
    public String toString() {
        // Calls isReserved() and prints nested objects through their own toString.
        return "PartialAd [urn=" + urn + ", title=" + title + ", picture=" + picture + ", priceType=" + priceType
                + ", priceAmount=" + priceAmount + ", priceLabel=" + priceTypeLabel + ", myBid=" + myBid
                + ", highestBid=" + highestBid + ", isHighestBid=" + isHighestBid + ", isReserved=" + isReserved()
                + ", adAddress=" + adAddress + ", isPublished=" + isPublished + ", placeDate=" + placeDate
                + ", closeDateTime=" + closeDateTime + ", viewAdCount=" + viewAdCount + ", expirationStatus="
                + expirationStatus + ", dagtopperActive=" + dagtopperActive
                + ", runningSubscriptionInfo=" + runningSubscriptionInfo
                + ", paidExtensionInFreeCategory=" + paidExtensionInFreeCategory + "]";
    }
}
