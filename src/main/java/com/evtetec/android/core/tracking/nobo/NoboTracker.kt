package com.evtetec.android.core.tracking.nobo

/**
 * Audience measurement (page views and the hashed advertising id), only while the user consents.
 * Plain stand-in: the measurement service's SDK is not part of this build, so the tracker keeps
 * its state and sends nothing.
 */
class NoboTracker private constructor() {

    private var isSetUp = false
    private var advertisingId: String? = null

    fun setup() {
        isSetUp = true
    }

    fun trackAdvertisingId(hashedAdvertisingId: String) {
        if (consentGiven) {
            advertisingId = hashedAdvertisingId
        }
    }

    fun trackForPageview(url: String) {
        // Nothing to send to without the measurement SDK.
    }

    companion object {
        private val INSTANCE = NoboTracker()

        @Volatile
        private var consentGiven = false

        @JvmStatic
        fun instance(): NoboTracker = INSTANCE

        /**
         * Withdrawn consent also drops the advertising id.
         */
        @JvmStatic
        fun handleUserConsentUpdate(userConsentGiven: Boolean) {
            consentGiven = userConsentGiven
            if (!userConsentGiven) {
                INSTANCE.advertisingId = null
            }
        }
    }
}
