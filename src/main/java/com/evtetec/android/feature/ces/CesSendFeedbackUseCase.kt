/*
 * Contract for sending survey feedback under a survey id and returning a Resource; create builds
 * the default implementation around the given survey API.
 */
package com.evtetec.android.feature.ces

import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.CesSurveyApi

internal interface CesSendFeedbackUseCase {
    suspend operator fun invoke(
        surveyId: String,
        survey: Survey
    ): Resource<Unit>

    companion object {
        fun create(cesSurveyApi: CesSurveyApi): CesSendFeedbackUseCase =
            CesSendFeedbackUseCaseImpl(cesSurveyApi)
    }
}
