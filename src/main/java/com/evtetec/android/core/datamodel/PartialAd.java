/*
 * Serializable model of an ad summary holding title, pictures, price, bids, address, expiration
 * and feature data. The price label is filled lazily: getDisplayPrice returns the cached label
 * and, when it is empty, asks a PriceLabelProvider resolved through Koin, passing this object.
 * Equality and hashing use urn alone, so two instances with the same urn but different other
 * fields count as one in sets and maps. setFeatures keeps features, features2 and userProfiles in
 * step, and isCar looks the category up in a category cache also resolved through Koin.
 */
package com.evtetec.android.core.datamodel;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import androidx.annotation.NonNull;
import nl.brisabex.android.features.placing.core.adfeatures.Feature2;
import androidx.annotation.Nullable;
import nl.brisabex.android.features.placing.core.adfeatures.Feature2Kt;

public class PartialAd implements Serializable {

    /**
     * getPriceTypeLabel calls this with the ad itself, so an implementation can read priceType and
     * priceAmount from it.
     */
    public interface PriceLabelProvider {
        @NonNull
        String getPriceTypeLabel(@NonNull PartialAd partialAd);
    }

    public static class RunningSubscriptionInfo implements Serializable {
        public Integer durationInDays;
        public Date nextRenewalDateTime;
    }

    public enum ExpirationStatus {
        NOT_IN_EXPIRATION,
        IN_EXPIRATION,
        PENDING_EXTENSION,
        IN_FINAL_EXPIRATION,

        UNKNOWN
    }

    public static class Address implements Serializable {
        public String city;
        public String postcode;
        public Double latitude;
        public Double longitude;
    }
    public String title;
    public MpPicture picture;
    public List<MpPicture> pictures;
    public String urn;
    public String microTip;
    /**
     * -1 marks an unset category; isCar returns false for it without touching the category cache.
     */
    public int categoryId = -1;
    public Address adAddress;
    /**
     * Cached label: a null or empty value triggers a provider lookup on the next read, and
     * setDisplayPrice overwrites it directly.
     */
    private String priceTypeLabel;
    private PriceType priceType;
    private Long priceAmount;
    public PaidExtensionInFreeCategory paidExtensionInFreeCategory;
    public String pageLocation;
    public Date closeDateTime;
    public Date placeDate;

    /**
     * Set through setFeatures so that features2 and userProfiles are derived from it; assigning
     * this field directly leaves those two unchanged.
     */
    @Deprecated
    public Features features;
    @Nullable
    public List<Feature2> features2;
    @Nullable
    public List<String> userProfiles;
    public long myBid;
    public long highestBid;
    public boolean isHighestBid;
    public int sortIndex;
    public ShippingDetails shippingDetails;
    public MpAd mpAd;
    private AdFlags flags;
    private boolean extensionAllowed;
    public boolean isPublished = true;
    public int viewAdCount;
    public boolean editable;
    public boolean deletable;
    public ExpirationStatus expirationStatus;
    public boolean dagtopperActive;
    public boolean isCompareChecked = false;
    public boolean isCompareEnable = true;
    public RunningSubscriptionInfo runningSubscriptionInfo;


    public String getDisplayPrice() {
        return getPriceTypeLabel();
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike. Once computed, the label stays
     * cached, so later changes to priceType or priceAmount do not refresh it unless the label is
     * cleared through setDisplayPrice. The first lookup needs a PriceLabelProvider registered with
     * Koin.
     */
    private String getPriceTypeLabel() {
        if (TextUtils.isEmpty(priceTypeLabel)) {
            priceTypeLabel = KoinJavaComponent.<PriceLabelProvider>get(PriceLabelProvider.class).getPriceTypeLabel(this);
        }
        return priceTypeLabel;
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

    @Nullable
    public Feature2 findFeature(Class<? extends Feature2> feature) {
        if (features2 == null) {
            return null;
        }

        for (Feature2 it : features2) {
            if (it.getClass() == feature) {
                return it;
            }
        }

        return null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only urn feeds the hash, matching equals; a null urn contributes 0, giving 31 * 1 + 0 =
        // 31.
        result = prime * result + ((this.urn == null) ? 0 : this.urn.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass() means an instance of a subclass never equals a plain PartialAd,
        // even with the same urn.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PartialAd other = (PartialAd) obj;
        if (this.urn == null) {
            if (other.urn != null) {
                return false;
            }
        } else if (!this.urn.equals(other.urn)) {
            return false;
        }
        return true;
    }

    public boolean isCar() {
        if (this.categoryId == -1) {
            return false;
        }

        // Requires a CapiAd.CategoryCache2 registered with Koin; a category missing from the cache
        // gives false.
        MpCategory category = KoinJavaComponent.<CapiAd.CategoryCache2>get(CapiAd.CategoryCache2.class).getCachedCategory(categoryId);
        if (category == null) {
            return false;
        }
        return category.isCar();
    }

    public boolean isExtensionAllowed() {
        return extensionAllowed;
    }

    public boolean isReserved() {
        // Calling equals on the constant lets a null priceType return false.
        return PriceType.RESERVED.equals(priceType);
    }

    public boolean isUpcallAllowed() {
        // A null flags object counts as upcall not allowed.
        return this.flags != null && this.flags.getAllowUpcall();
    }

    public void setDisplayPrice(String displayPrice) {
        setPriceTypeLabel(displayPrice);
    }

    private void setPriceTypeLabel(String filteredDisplayPrice) {
        this.priceTypeLabel = filteredDisplayPrice;
    }

    public void setFeatures(@Nullable Features features) {
        this.features = features;
        // Null clears all three feature fields; otherwise features2 is built by
        // Feature2Kt.fromFeatures and userProfiles is taken from the same object.
        if (features == null) {
            this.features2 = null;
            this.userProfiles = null;
        } else {
            this.features2 = Feature2Kt.fromFeatures(features);
            this.userProfiles = features.getUserProfiles();
        }
    }

    public void setFlags(AdFlags flags) {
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

    @Override
    public String toString() {
        // Prints the cached priceTypeLabel field rather than calling getDisplayPrice, so logging
        // never triggers the Koin lookup; isReserved is evaluated here.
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
