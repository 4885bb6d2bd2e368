package unnamed

/**
 * The user's four Google Consent Mode flags, in the order the consent settings store them.
 */
data class GoogleConsentMode(
    val hasAdStorageConsent: Boolean,
    val hasAdUserDataConsent: Boolean,
    val hasAdPersonalizationConsent: Boolean,
    val hasAnalyticsStorageConsent: Boolean,
)
