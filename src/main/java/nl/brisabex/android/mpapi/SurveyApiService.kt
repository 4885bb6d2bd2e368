/*
 * Declares one Retrofit endpoint that posts a survey answer under its survey id; with Call<Void>,
 * only the status code matters.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.ces.Survey
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

private const val SURVEY_BFF = "survey/v1"

interface SurveyApiService {
    @POST("${SURVEY_BFF}/response/{surveyId}")
    fun postCesSurvey(
        @Path("surveyId") surveyId: String,
        @Body survey: Survey,
    ): Call<Void>
}
