package com.evtetec.android.core.tracking.analytics

/**
 * Google Analytics custom metrics, with the same index-to-name layout as CustomDimension. Every
 * entry here has a parameter name, so asMap values are never null despite the nullable type.
 */
enum class CustomMetric(val index: Int, val parameterName: String? = null) {
    /**
     * When did we send someone to postbid
     */
    POST_AD_PAID_SUCCESS(2, "PostAdPaidSuccess"),

    /**
     * When did we send someone to postfree
     */
    POST_AD_FREE_SUCCESS(11, "PostAdFreeSuccess"),

    /**
     * When someone clicked the Regular email button
     */
    R_2_S_EMAIL_SUCCESS(4, "R2SEmailSuccess"),

    /**
     * When someone clicked on the bid button
     */
    R_2_S_BID_SUCCESS(5, "R2SBidSuccess"),

    /**
     * When we show someone the phone number input box
     */
    R_2_S_PHONE_BEGIN(7, "R2SPhoneBegin"),

    /**
     * When someone uses the external phone button
     */
    R_2_S_EXTERNAL_BEGIN(9, "R2SExternalBegin"),

    /**
     * When someone uses the button to feature an ad.
     */
    FEATURE_AD_SUCCESS(10, "FeatureAdSuccess");

    companion object {
        /**
         * Shared default metric value of 1.0. It is a Float, not an Int.
         */
        const val DEFAULT_VALUE = 1.0f

        // Metric index to parameter name
        val asMap: Map<Int, String?> = entries.associate { it.index to it.parameterName }
    }

}
