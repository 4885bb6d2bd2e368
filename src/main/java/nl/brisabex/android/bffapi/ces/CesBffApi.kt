package nl.brisabex.android.bffapi.ces

import androidx.lifecycle.LiveData
import nl.brisabex.android.ces.Survey
import nl.brisabex.android.mpapi.Resource

/**
 * Sends a customer effort survey (implemented by [CesBffApiImpl]).
 */
interface CesBffApi {
    fun postCesSurvey(surveyId: String, survey: Survey): LiveData<Resource<Void>>
}
