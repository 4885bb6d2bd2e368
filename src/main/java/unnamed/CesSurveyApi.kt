/*
 * Retrofit interface that posts a CES survey response for one survey.
 */
package unnamed

import com.evtetec.android.feature.ces.Survey
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import com.evtetec.android.core.networking.ApiResponse

internal interface CesSurveyApi {

    /**
     * The surveyId argument fills the {surveyId} path segment, and survey is sent as the request
     * body.
     */
    @POST("survey/v1/response/{surveyId}")
    suspend fun postCesSurvey(
        @Path("surveyId")
        surveyId: String,
        @Body
        survey: Survey
    ): ApiResponse<Unit>

}
