/*
 * Records which ad features are switched on. JSON setters map other property names onto the same
 * flags. The class can count the enabled flags, pick one enabled feature by a fixed priority, and
 * map features to display positions through its nested enum.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonSetter;

public class FeatureFlags implements Serializable {

    public boolean upCall;
    public boolean dagTopper;
    public boolean dagTopper3Days;
    public boolean etalage;
    public boolean dagTopper7Days;
    public boolean extraImagesSnippet;
    public boolean urgency;
    /**
     * Private, and reached only through its own getter and setter.
     */
    private boolean advertisementBooster;

    /**
     * Lets a JSON property named bumpUp set upCall.
     */
    @JsonSetter
    public void setBumpUp(boolean bumpUp) {
        this.upCall = bumpUp;
    }

    /**
     * Lets a JSON property named blikvanger set etalage.
     */
    @JsonSetter
    public void setBlikvanger(boolean etalage) {
        this.etalage = etalage;
    }

    /**
     * Lets a JSON property named topAd set dagTopper7Days.
     */
    @JsonSetter
    public void setTopAd(boolean topAd) {
        this.dagTopper7Days = topAd;
    }

    public boolean isOnlyOneEnabled() {
        return countEnabledFlags() == 1;
    }

    /**
     * Counts seven flags; advertisementBooster is not included, so with only the booster on the
     * count is 0.
     */
    public int countEnabledFlags() {
        int count = 0;
        count += (dagTopper ? 1 : 0);
        count += (dagTopper7Days ? 1 : 0);
        count += (upCall ? 1 : 0);
        count += (etalage ? 1 : 0);
        count += (dagTopper3Days ? 1 : 0);
        count += (extraImagesSnippet ? 1 : 0);
        count += (urgency ? 1 : 0);
        return count;
    }

    public void setAdvertisementBooster(boolean advertisementBooster) {
        this.advertisementBooster = advertisementBooster;
    }

    public boolean getAdvertisementBooster() {
        return advertisementBooster;
    }

    @Nullable
    public AdFeatureType getFirstAvailableFeatureType() {
        if (this.dagTopper) {
            return AdFeatureType.DAG_TOPPER;
        } else if (this.dagTopper7Days) {
            return AdFeatureType.DAG_TOPPER_7DAYS;
        } else if (this.upCall) {
            return AdFeatureType.UP_CALL;
        } else if (this.etalage) {
            return AdFeatureType.ETALAGE;
        } else if (this.dagTopper3Days) {
            return AdFeatureType.DAG_TOPPER_3DAYS;
        } else if (this.urgency) {
            return AdFeatureType.URGENCY;
        } else if (this.extraImagesSnippet) {
            return AdFeatureType.EXTRA_IMAGES_SNIPPET;
        }
        return null;
    }

    /**
     * Maps each feature type to the position at which it is displayed.
     */
    public enum DisplayPosition {
        /**
         * Positions run 0 to 6 with no gaps, in declaration order.
         */
        DAG_TOPPER_POSITION(0, AdFeatureType.DAG_TOPPER),
        DAG_TOPPER_THREE_DAYS_POSITION(1, AdFeatureType.DAG_TOPPER_3DAYS),
        DAG_TOPPER_SEVEN_DAYS_POSITION(2, AdFeatureType.DAG_TOPPER_7DAYS),
        BUMP_UP_POSITION(3, AdFeatureType.UP_CALL),
        BLIKVANGER_POSITION(4, AdFeatureType.ETALAGE),
        URGENCY_POSITION(5, AdFeatureType.URGENCY),
        EXTRA_IMAGES_SNIPPET_POSITION(6, AdFeatureType.EXTRA_IMAGES_SNIPPET);

        private final int position;
        private AdFeatureType adFeatureType;

        DisplayPosition(int position, AdFeatureType type) {
            this.position = position;
            this.adFeatureType = type;
        }

        public int getPosition() {
            return position;
        }

        public AdFeatureType getAdFeatureType() {
            return adFeatureType;
        }

        @Nullable
        public static DisplayPosition forPosition(int position) {
            for (DisplayPosition displayPosition : DisplayPosition.values()) {
                if (displayPosition.getPosition() == position) {
                    return displayPosition;
                }
            }
            return null;
        }
    }
}
