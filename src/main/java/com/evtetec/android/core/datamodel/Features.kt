/*
 * Bundles the flags, fees and user profiles for a set of features. The count and first-type
 * lookups pass through to featuresForSale and yield 0 or null when it is absent. hasSingleDiscount
 * reads featuresForSale, featureFees and originalFeatureFees in turn, so all three must be set for
 * it to return true.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable
import unnamed.Toggleable

data class Features(
    var featuresForSale: FeatureFlags? = null,
    var activeFeatures: FeatureFlags? = null,
    var featureFees: FeatureFees? = null,
    var originalFeatureFees: FeatureFees? = null,
    var userProfiles: List<String>? = null,
    var featureProperties: FeatureProperties? = null,
) : Serializable {
    @Toggleable
    fun countFeaturesForSale(): Int = featuresForSale?.countEnabledFlags() ?: 0

    @Toggleable
    fun getFirstAvailableFeatureType(): AdFeatureType? = featuresForSale?.getFirstAvailableFeatureType()

    fun getUserProfile(): String? = userProfiles?.firstOrNull()

    /**
     * Both fee sets are priced for the same first feature type, and a missing type or price at any
     * step returns false. Example: prices converting to 3 and 5 give true, while 5 and 5 give
     * false.
     */
    fun hasSingleDiscount(): Boolean {
        val firstAvailableFeatureType =
            featuresForSale?.getFirstAvailableFeatureType() ?: return false
        val displayPrice = featureFees?.getDisplayPriceFor(firstAvailableFeatureType) ?: return false
        val originalDisplayPrice =
            originalFeatureFees?.getDisplayPriceFor(firstAvailableFeatureType) ?: return false
        return displayPrice.toInt() < originalDisplayPrice.toInt()
    }
}
