/*
 * Builds the intent that opens a CES survey, using the cars search relevancy survey id when the
 * caller gives none.
 */
package com.evtetec.android.core.navigation.feature.ces

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

private const val DEFAULT_SURVEY_ID = "CARS_SEARCH_RELEVANCY_SURVEY"

object NavigationActionsCes {

    /**
     * The action stays private, so callers reach the CES screen only through openCes.
     */
    private const val CES_ACTION = "horizon.action.ces.open"

    /**
     * Open the CES.
     */
    fun openCes(
        surveyId: String = DEFAULT_SURVEY_ID,
        surveyQuestion: Int? = null,
    ): Intent =
        Intent(CES_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(CesExtras.SURVEY_ID, surveyId)
            .putExtra(CesExtras.SURVEY_QUESTION, surveyQuestion)
}
