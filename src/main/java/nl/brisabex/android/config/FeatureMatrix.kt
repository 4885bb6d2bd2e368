package nl.brisabex.android.config

import androidx.annotation.VisibleForTesting
import nl.brisabex.android.datamodel.TenantFeatureMatrix

/**
 * This abstract class describes the feature set that should differ between tenants. i.e. whether some
 * features are enabled or disabled.
 */
abstract class FeatureMatrix {

    abstract val needsBff: Boolean

    abstract val hasForSaleAroundYou: Boolean

    abstract val isSendingShippingRequestEnabled: Boolean
    abstract val hasAddressSharing: Boolean
    abstract val hasPostNLShipping: Boolean
    abstract val hasPaymentsInMessaging: Boolean

    abstract val hasLicensePlateDetection: Boolean

    abstract val isChristmasEasterEggSupported: Boolean
    abstract val isMapSearchEasterEggSupported: Boolean


    abstract val askForReviews: Boolean
    abstract val hasLanguagePromotion: Boolean
    abstract val supportsMultipleSearchLanguages: Boolean

    abstract val hasZalviRiaSurveys: Boolean
    abstract val hasCarFinancing: Boolean

    abstract val allowsNoboTracking: Boolean

    companion object {

        /**
         * Defaults to the tenant-specific matrix; every caller of instance() gets whatever was
         * last passed to set().
         */
        private var featureMatrix: FeatureMatrix = TenantFeatureMatrix

        /**
         * Get an instance of [FeatureMatrix].
         * @return the feature matrix.
         */
        @JvmStatic
        fun instance(): FeatureMatrix {
            return featureMatrix
        }

        /**
         * Set the feature matrix.
         * @param matrix the feature matrix.
         */
        @VisibleForTesting
        fun set(matrix: FeatureMatrix) {
            // Affects only later instance() calls; references obtained before this keep the old
            // matrix.
            featureMatrix = matrix
        }

    }

}
