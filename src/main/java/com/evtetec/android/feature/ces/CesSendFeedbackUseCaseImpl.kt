/*
 * Posts a survey through the CES survey API and turns the call's outcome into a resource whose
 * status is SUCCESS or ERROR.
 */
package com.evtetec.android.feature.ces

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import unnamed.CesSurveyApi

internal class CesSendFeedbackUseCaseImpl(
    private val api: CesSurveyApi,
) : CesSendFeedbackUseCase {
    override suspend fun invoke(
        surveyId: String,
        survey: Survey,
    ): Resource<Unit> {
        val result = api.postCesSurvey(surveyId, survey)
        // Data and message stay null, so callers learn only whether the post worked.
        return Resource(
            if (result.isSuccessful()) {
                ResourceStatus.SUCCESS
            } else {
                ResourceStatus.ERROR
            },
            null,
            null,
        )
    }
}
