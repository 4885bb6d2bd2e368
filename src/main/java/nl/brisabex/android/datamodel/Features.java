/*
 * Groups an ad's feature flags and fees, both those for sale and those already active, plus
 * optional properties and user profile names. Jackson fills the fields, while @JsonIgnore keeps
 * the derived getters out of serialization.
 */
package nl.brisabex.android.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.datamodel.FeatureFlags;
import com.evtetec.android.core.datamodel.FeatureProperties;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * This class holds information about the features of an ad.
 * It is used for both: features for sale and placed (active) features.
 */
public class Features implements Serializable {

    public FeatureFlags featuresForSale;
    public FeatureFlags activeFeatures;
    public FeatureFees featureFees;
    public FeatureFees originalFeatureFees;
    @Nullable
    private FeatureProperties featureProperties;
    public List<String> userProfiles;


    /**
     * Requires featuresForSale to be set, unlike countFeaturesForSale, which returns 0 when it is
     * null.
     */
    @JsonIgnore
    public AdFeatureType getFirstAvailableFeatureType() {
        return featuresForSale.getFirstAvailableFeatureType();
    }

    @JsonIgnore
    public int countFeaturesForSale() {
        if (featuresForSale == null) {
            return 0;
        }
        return featuresForSale.countEnabledFlags();
    }

    /**
     * True only when exactly one feature is for sale and its current display price is strictly
     * below the original: 500 against 750 gives true, while 750 against 750 or a missing price on
     * either side gives false.
     */
    @JsonIgnore
    public boolean hasSingleDiscount() {
        if (featuresForSale == null ||
                featureFees == null ||
                originalFeatureFees == null ||
                !featuresForSale.isOnlyOneEnabled()) {
            return false;
        }
        AdFeatureType firstAvailableFeatureType = featuresForSale.getFirstAvailableFeatureType();
        Integer displayPrice = featureFees.getDisplayPriceFor(firstAvailableFeatureType);
        Integer originalDisplayPrice = originalFeatureFees.getDisplayPriceFor(firstAvailableFeatureType);
        return displayPrice != null && originalDisplayPrice != null && displayPrice < originalDisplayPrice;
    }

    @Nullable
    public FeatureProperties getFeatureProperties() {
        return featureProperties;
    }

    public void setFeatureProperties(@Nullable FeatureProperties featureProperties) {
        this.featureProperties = featureProperties;
    }

    /**
     * First profile in the list, or null for a null or empty list.
     */
    public String getUserProfile() {
        return userProfiles != null && userProfiles.size() > 0 ? userProfiles.get(0) : null;
    }
}
