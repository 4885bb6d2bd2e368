/*
 * Turns a Features record into eight ad products, each with an original fee and a current fee in
 * cents plus active and for-sale flags. fromFeatures calls one private builder per product. Every
 * builder reads the same four nullable parts of Features (original fees, current fees, active
 * flags, for-sale flags), picks its own field from each, and falls back to 0 or false when a part
 * or field is null. Nothing is cached, so each call rebuilds all products from the input.
 */
package unnamed;

import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.datamodel.FeatureFlags;
import com.evtetec.android.core.datamodel.Features;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

public final class FeatureFeeMapper {
    /**
     * Builds the advertisement booster product. Unlike the other builders, it reads both flags
     * through getAdvertisementBooster() instead of fields, and it assigns its original-fee default
     * in the else branch rather than presetting it.
     */
    private static final AdProduct booster(Features features) {
        Integer originalFee;
        Integer fee;
        long originalFeeInCents;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        // The assignment inside the condition only runs when the fee record is non-null, so a null
        // record and a null booster fee both give 0; e.g. a booster fee of 250 yields
        // originalFeeInCents 250.
        if (originalFeatureFees == null || (originalFee = originalFeatureFees.advertisementBoosterFeeInCents) == null) {
            originalFeeInCents = 0;
        } else {
            // The Integer is unboxed to int and widened to long, so the stored value always fits
            // in int range.
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.advertisementBoosterFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        // Without active flags the booster is reported inactive; without for-sale flags it is
        // reported not for sale.
        boolean advertisementBooster = activeFeatures != null ? activeFeatures.getAdvertisementBooster() : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        return new AdProduct.AdvertisementBooster(originalFeeInCents, feeInCents, advertisementBooster, featuresForSale != null ? featuresForSale.getAdvertisementBooster() : false);
    }

    /**
     * Builds the DagTopper product from the dagtopperFeeInCents fields and the dagTopper flags.
     * The defaults of 0 and false are preset and only overwritten when data is present.
     */
    private static final AdProduct dagTopper1(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        // Negated null check: the fee is copied only when both the record and its field are
        // present; e.g. a record whose dagtopper fee is null leaves 0 in place.
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.dagtopperFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        // The current fee is resolved independently of the original fee, so one can be present
        // while the other falls back to 0.
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.dagtopperFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        // isForSale stays false unless a for-sale flags object is present.
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.dagTopper : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.dagTopper;
        }
        return new AdProduct.DagTopper(originalFeeInCents, feeInCents, isActive, isForSale);
    }

    /**
     * Same steps as dagTopper1, but over the three-day fee fields and flags, producing
     * DagTopper3Days.
     */
    private static final AdProduct dagTopper3(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.dagTopper3DaysFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.dagTopper3DaysFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.dagTopper3Days : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.dagTopper3Days;
        }
        return new AdProduct.DagTopper3Days(originalFeeInCents, feeInCents, isActive, isForSale);
    }

    /**
     * Same steps as dagTopper1, but over the seven-day fee fields and flags, producing
     * DagTopper7Days.
     */
    private static final AdProduct dagTopper7(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.dagTopper7DaysFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.dagTopper7DaysFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.dagTopper7Days : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.dagTopper7Days;
        }
        return new AdProduct.DagTopper7Days(originalFeeInCents, feeInCents, isActive, isForSale);
    }

    /**
     * Reads the etalage fee fields and flags but returns an AdProduct.Showcase, so the product
     * type is named differently from its source fields.
     */
    private static final AdProduct etalage(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.etalageFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.etalageFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.etalage : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.etalage;
        }
        return new AdProduct.Showcase(originalFeeInCents, feeInCents, isActive, isForSale);
    }

    /**
     * Same preset-default pattern, applied to the extra-images-snippet fee fields and flags.
     */
    private static final AdProduct extraImagesSnippet(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.extraImagesSnippetFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.extraImagesSnippetFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.extraImagesSnippet : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.extraImagesSnippet;
        }
        return new AdProduct.ExtraImagesSnippet(originalFeeInCents, feeInCents, isActive, isForSale);
    }

    /**
     * The list always holds eight products in a fixed order: DagTopper, DagTopper3Days,
     * DagTopper7Days, UpCall, Urgency, Showcase, ExtraImagesSnippet, then AdvertisementBooster.
     * mutableListOf returns a modifiable list, so callers can filter or reorder it.
     */
    @NonNull
    public static final List<AdProduct> fromFeatures(@NonNull Features features) {
        // Rejects null before any builder runs, because every builder dereferences features
        // directly.
        Intrinsics.checkNotNullParameter(features, "features");
        return CollectionsKt.mutableListOf(dagTopper1(features), dagTopper3(features), dagTopper7(features), upCall(features), urgency(features), etalage(features), extraImagesSnippet(features), booster(features));
    }

    /**
     * Same pattern over the upcall fee fields and the upCall flags, producing UpCall.
     */
    private static final AdProduct upCall(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.upcallFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.upcallFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.upCall : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.upCall;
        }
        return new AdProduct.UpCall(originalFeeInCents, feeInCents, isActive, isForSale);
    }

    /**
     * Same pattern over the urgency fee fields and flags, producing Urgency.
     */
    private static final AdProduct urgency(Features features) {
        Integer fee;
        Integer originalFee;
        long feeInCents = 0;
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
        long originalFeeInCents = 0;
        if (!(originalFeatureFees == null || (originalFee = originalFeatureFees.urgencyFeeInCents) == null)) {
            originalFeeInCents = originalFee.intValue();
        }
        FeatureFees featureFees = features.getFeatureFees();
        if (!(featureFees == null || (fee = featureFees.urgencyFeeInCents) == null)) {
            feeInCents = fee.intValue();
        }
        FeatureFlags activeFeatures = features.getActiveFeatures();
        boolean isForSale = false;
        boolean isActive = activeFeatures != null ? activeFeatures.urgency : false;
        FeatureFlags featuresForSale = features.getFeaturesForSale();
        if (featuresForSale != null) {
            isForSale = featuresForSale.urgency;
        }
        return new AdProduct.Urgency(originalFeeInCents, feeInCents, isActive, isForSale);
    }
}
