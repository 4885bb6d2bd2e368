/*
 * Holds seven boolean promotion flags for one ad and answers questions about them: which feature
 * type to show first, how many are set, and whether any is set. The nested enum maps fixed indices
 * 0 to 6 onto AdFeatureType values. Three legacy setters write older field names into the current
 * flags. All queries read the same seven fields, so adding a flag means updating each query
 * method.
 */
package nl.brisabex.android.datamodel;

import com.evtetec.android.core.datamodel.AdFeatureType;

import java.io.Serializable;

import nl.brisabex.android.CapiLegacy;

/**
 * Feature flags, default all are disabled / false.
 */
public class FeatureFlags implements Serializable {

    /**
     * Each constant pairs a distinct display index, 0 to 6 with no gaps, with the AdFeatureType
     * shown at that index.
     */
    public enum  DisplayPosition {
        DAG_TOPPER_POSITION(0, AdFeatureType.DAG_TOPPER)
        , DAG_TOPPER_THREE_DAYS_POSITION(1, AdFeatureType.DAG_TOPPER_3DAYS)
        , DAG_TOPPER_SEVEN_DAYS_POSITION(2, AdFeatureType.DAG_TOPPER_7DAYS)
        , BUMP_UP_POSITION(3, AdFeatureType.UP_CALL)
        , BLIKVANGER_POSITION(4, AdFeatureType.ETALAGE)
        , URGENCY_POSITION(5, AdFeatureType.URGENCY)
        , EXTRA_IMAGES_SNIPPET_POSITION(6, AdFeatureType.EXTRA_IMAGES_SNIPPET)

        ;

        private final int position;
        private AdFeatureType adFeatureType;

        DisplayPosition(final int position, AdFeatureType adFeatureType) {
            this.position = position;
            this.adFeatureType = adFeatureType;
        }

        public int getPosition() {
            return this.position;
        }

        public AdFeatureType getAdFeatureType() {
            return this.adFeatureType;
        }

        /**
         * Linear search over values(); any index outside 0 to 6 returns null, for example
         * forPosition(7), so callers must check the result.
         */
        public static DisplayPosition forPosition(int position) {
            for (DisplayPosition enumValue : DisplayPosition.values()) {
                if (enumValue.getPosition() == position) {
                    return enumValue;
                }
            }
            return null;
        }

    }

    public boolean dagTopper;
    public boolean dagTopper7Days;
    public boolean dagTopper3Days;
    public boolean extraImagesSnippet;
    public boolean upCall;
    public boolean etalage;
    public boolean urgency;

    /**
     * The priority order differs from the enum's index order: the 7-day topper comes before
     * up-call and etalage, and the 3-day topper comes after them. For example, with etalage and
     * dagTopper3Days both true, the result is ETALAGE. Returns null when no flag is set.
     */
    public AdFeatureType getFirstAvailableFeatureType() {
        if (dagTopper) {
            return AdFeatureType.DAG_TOPPER;

        } else if (dagTopper7Days) {
            return AdFeatureType.DAG_TOPPER_7DAYS;

        } else if (upCall) {
            return AdFeatureType.UP_CALL;

        } else if (etalage) {
            return AdFeatureType.ETALAGE;

        } else if (dagTopper3Days) {
            return AdFeatureType.DAG_TOPPER_3DAYS;

        } else if (urgency) {
            return AdFeatureType.URGENCY;

        } else if (extraImagesSnippet) {
            return AdFeatureType.EXTRA_IMAGES_SNIPPET;
        }

        return null;
    }

    /**
     * Built on the full count, so this is true only when exactly one of the seven flags is set,
     * and false for zero or for two or more.
     */
    public boolean isOnlyOneEnabled() {
        return countEnabledFlags() == 1;
    }

    /**
     * Checks the same seven flags as countEnabledFlags, stopping at the first true one; the result
     * equals countEnabledFlags() > 0.
     */
    public boolean isAtLeastOneEnabled() {
        return dagTopper
                || dagTopper7Days
                || upCall
                || etalage
                || dagTopper3Days
                || extraImagesSnippet
                || urgency;
    }

    public int countEnabledFlags() {
        int enabledFlagsCount = 0;
        enabledFlagsCount += dagTopper ? 1 : 0;
        enabledFlagsCount += dagTopper7Days ? 1 : 0;
        enabledFlagsCount += upCall ? 1 : 0;
        enabledFlagsCount += etalage ? 1 : 0;
        enabledFlagsCount += dagTopper3Days ? 1 : 0;
        enabledFlagsCount += extraImagesSnippet ? 1 : 0;
        enabledFlagsCount += urgency ? 1 : 0;
        return enabledFlagsCount;
    }

    /**
     * Maps the older topAd name onto dagTopper7Days and leaves the other flags unchanged.
     */
    @CapiLegacy
    public void setTopAd(boolean topAd) {
        this.dagTopper7Days = topAd;
    }

    /**
     * Maps the older bumpUp name onto upCall.
     */
    @CapiLegacy
    public void setBumpUp(boolean bumpUp) {
        this.upCall = bumpUp;
    }

    /**
     * Maps the older blikvanger name onto etalage.
     */
    @CapiLegacy
    public void setBlikvanger(boolean blikvanger) {
        this.etalage = blikvanger;
    }
}
