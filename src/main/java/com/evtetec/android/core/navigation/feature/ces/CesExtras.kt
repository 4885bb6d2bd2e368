package com.evtetec.android.core.navigation.feature.ces

/**
 * Keys read by the CES screen; openCes always puts SURVEY_QUESTION, even when it is null.
 */
object CesExtras {
    /**
     * Identifies which CES survey to show.
     */
    const val SURVEY_ID = "horizon.ces.id"

    /**
     * The question that should be shown on the CES.
     */
    const val SURVEY_QUESTION = "horizon.ces.question"
}
