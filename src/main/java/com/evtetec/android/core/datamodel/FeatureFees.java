/*
 * Lists the fee in cents of each ad feature. Each fee is nullable, so an unknown fee stays null
 * instead of zero. Three JSON setters map other property names onto the same fields. It can
 * compare itself with a second fee set and look up a fee by feature type.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonSetter;

public class FeatureFees implements Serializable {

    @Nullable
    public Integer upcallFeeInCents;

    @Nullable
    public Integer dagtopperFeeInCents;

    @Nullable
    public Integer dagTopper3DaysFeeInCents;

    @Nullable
    public Integer etalageFeeInCents;

    @Nullable
    public Integer dagTopper7DaysFeeInCents;

    @Nullable
    public Integer extraImagesSnippetFeeInCents;

    @Nullable
    public Integer urlFeeInCents;

    @Nullable
    public Integer urgencyFeeInCents;

    @Nullable
    public Integer advertisementBoosterFeeInCents;

    /**
     * Lets a JSON property named bumpUpFeeInCents fill upcallFeeInCents.
     */
    @JsonSetter
    public void setBumpUpFeeInCents(@Nullable Integer upcallFeeInCents) {
        this.upcallFeeInCents = upcallFeeInCents;
    }

    /**
     * Lets a JSON property named blikvangerFeeInCents fill etalageFeeInCents.
     */
    @JsonSetter
    public void setBlikvangerFeeInCents(@Nullable Integer etalageFeeInCents) {
        this.etalageFeeInCents = etalageFeeInCents;
    }

    /**
     * Lets a JSON property named topAdFeeInCents fill dagTopper7DaysFeeInCents.
     */
    @JsonSetter
    public void setTopAdFeeInCents(@Nullable Integer dagTopper7DaysFeeInCents) {
        this.dagTopper7DaysFeeInCents = dagTopper7DaysFeeInCents;
    }

    private boolean hasDiscount(@Nullable Integer currentPrice, @Nullable Integer newPrice) {
        // True only when both values are present and this one is strictly lower, e.g. current 500
        // and new 700 gives true; equal values or any null give false.
        if (currentPrice != null && newPrice != null && currentPrice < newPrice) {
            return true;
        }
        return false;
    }

    /**
     * Checks eight fees pairwise against the given set and returns true on the first lower one;
     * urlFeeInCents takes no part.
     */
    public boolean hasAtLeastOneFeatureWithDiscount(@Nullable FeatureFees newFeatureFees) {
        if (newFeatureFees == null) {
            return false;
        }

        // Simple check if the price is lower than the new price.
        if (hasDiscount(dagtopperFeeInCents, newFeatureFees.dagtopperFeeInCents)
                || hasDiscount(dagTopper3DaysFeeInCents, newFeatureFees.dagTopper3DaysFeeInCents)
                || hasDiscount(dagTopper7DaysFeeInCents, newFeatureFees.dagTopper7DaysFeeInCents)
                || hasDiscount(upcallFeeInCents, newFeatureFees.upcallFeeInCents)
                || hasDiscount(etalageFeeInCents, newFeatureFees.etalageFeeInCents)
                || hasDiscount(extraImagesSnippetFeeInCents, newFeatureFees.extraImagesSnippetFeeInCents)
                || hasDiscount(urgencyFeeInCents, newFeatureFees.urgencyFeeInCents)
                || hasDiscount(advertisementBoosterFeeInCents, newFeatureFees.advertisementBoosterFeeInCents)) {
            return true;
        }
        return false;
    }

    @Nullable
    public Integer getDisplayPriceFor(@NonNull AdFeatureType featureType) {
        switch (featureType) {
            case UP_CALL:
                return upcallFeeInCents;
            case ETALAGE:
                return etalageFeeInCents;
            case DAG_TOPPER:
                return dagtopperFeeInCents;
            case DAG_TOPPER_3DAYS:
                return dagTopper3DaysFeeInCents;
            case DAG_TOPPER_7DAYS:
                return dagTopper7DaysFeeInCents;
            case EXTRA_IMAGES_SNIPPET:
                return extraImagesSnippetFeeInCents;
            case ADVERTISEMENT_BOOSTER:
                return advertisementBoosterFeeInCents;
            case URGENCY:
                return urgencyFeeInCents;
            default:
                return null;
        }
    }
}
