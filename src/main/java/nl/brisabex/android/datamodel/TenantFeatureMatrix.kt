/*
 * Sets which optional features this tenant turns on by overriding FeatureMatrix flags. Most flags
 * are constants, but review prompts and for-sale-around-you come from the test controller.
 */
package nl.brisabex.android.datamodel

import nl.brisabex.android.MpApplication
import nl.brisabex.android.config.FeatureMatrix

object TenantFeatureMatrix: FeatureMatrix() {
        override val hasAddressSharing = false
        override val hasCarFinancing =  false
        override val hasPostNLShipping = false
        override val hasPaymentsInMessaging = false
        override val hasLanguagePromotion = false
        override val isSendingShippingRequestEnabled = false
        /**
         * Read once when the object is initialised, so later changes in the controller are not
         * seen here. hasForSaleAroundYou instead asks the controller on every read.
         */
        override val askForReviews: Boolean = MpApplication.getAbbaTestController().isUserRatingEnabled()
        override val allowsNoboTracking = false
        override val hasForSaleAroundYou: Boolean
            get() = MpApplication.getAbbaTestController().isKIJWEnabled()
        override val needsBff = true
        override val supportsMultipleSearchLanguages = true
        override val hasZalviRiaSurveys = false
        override val hasLicensePlateDetection = false
        override val isChristmasEasterEggSupported = false
        override val isMapSearchEasterEggSupported = false

}
