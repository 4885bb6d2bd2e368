package nl.brisabex.android.fragment.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.datamodel.FeatureFlags;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the feature fees page offers for one ad (or for an ad being placed, when adUrn is null):
 * the features it may buy, their fees, the original fees a discount is shown against, and the
 * features selected when the page opens.
 */
public class FeatureFeeDialogConfig implements Serializable {

    @NonNull
    private final AvailableFeatures availableFeatures;
    @Nullable
    private final ArrayList<AdFeatureType> initialSelection;
    @Nullable
    public final String adUrn;
    public final FeatureFees featureFees;
    @Nullable
    public final FeatureFees originalFeatureFees;

    public FeatureFeeDialogConfig(
            @NonNull AvailableFeatures availableFeatures,
            @Nullable String adUrn,
            FeatureFees featureFees,
            @Nullable FeatureFees originalFeatureFees) {
        this(availableFeatures, null, adUrn, featureFees, originalFeatureFees);
    }

    public FeatureFeeDialogConfig(
            @NonNull AvailableFeatures availableFeatures,
            @Nullable List<AdFeatureType> initialSelection,
            @Nullable String adUrn,
            FeatureFees featureFees,
            @Nullable FeatureFees originalFeatureFees) {
        this.availableFeatures = availableFeatures;
        this.initialSelection = initialSelection == null ? null : new ArrayList<>(initialSelection);
        this.adUrn = adUrn;
        this.featureFees = featureFees;
        this.originalFeatureFees = originalFeatureFees;
    }

    @NonNull
    public AvailableFeatures getAvailableFeatures() {
        return availableFeatures;
    }

    @Nullable
    public ArrayList<AdFeatureType> getInitialSelection() {
        return initialSelection;
    }

    /**
     * The features for sale, read from the ad's feature flags.
     */
    public static class AvailableFeatures implements Serializable {

        @NonNull
        private final FeatureFlags flags;
        private boolean upcallAllowed;

        private AvailableFeatures(@NonNull FeatureFlags flags) {
            this.flags = flags;
        }

        /**
         * No flags means nothing is for sale.
         */
        @NonNull
        public static AvailableFeatures create(@Nullable FeatureFlags featuresForSale) {
            return new AvailableFeatures(featuresForSale == null ? new FeatureFlags() : featuresForSale);
        }

        @NonNull
        public AvailableFeatures withUpcallAllowed(boolean upcallAllowed) {
            this.upcallAllowed = upcallAllowed;
            return this;
        }

        public boolean isUpcallAllowed() {
            return upcallAllowed;
        }

        public boolean showDagTopper() {
            return flags.dagTopper;
        }

        public boolean showThreeDaysDagTopper() {
            return flags.dagTopper3Days;
        }

        public boolean showSevenDaysDagTopper() {
            return flags.dagTopper7Days;
        }

        /**
         * Bump-up is stored in the upCall flag.
         */
        public boolean showBumpUp() {
            return flags.upCall;
        }

        /**
         * Blikvanger is stored in the etalage flag.
         */
        public boolean showBlikvanger() {
            return flags.etalage;
        }

        public boolean showUrgentAd() {
            return flags.urgency;
        }

        public boolean showExtraImagesSnippet() {
            return flags.extraImagesSnippet;
        }

        public boolean hasOnlyOneFeatureAvailable() {
            return flags.isOnlyOneEnabled();
        }

        /**
         * The single feature for sale, or null when there are none or several.
         */
        @Nullable
        public AdFeatureType getOnlyAvailableFeatureType() {
            return hasOnlyOneFeatureAvailable() ? flags.getFirstAvailableFeatureType() : null;
        }
    }
}
