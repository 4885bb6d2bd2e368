package unnamed;

import com.evtetec.android.core.datamodel.FeatureFees;

import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig;

/**
 * Helper for checking if feature fees have features with a discount compared to the original feature fees.
 */
public final class FeatureFeeDiscounts {
    /**
     * Returns false when either fee set is null; the comparison runs only when both are present.
     */
    public static final boolean hasDiscount(FeatureFeeDialogConfig config) {
        FeatureFees featureFees = config.featureFees;
        if (featureFees != null) {
            FeatureFees originalFeatureFees = config.originalFeatureFees;
            if (originalFeatureFees != null) {
                return featureFees.hasAtLeastOneFeatureWithDiscount(originalFeatureFees);
            }
        }
        return false;
    }
}
