/*
 * Sends a Survey under its surveyId through BffApiService and exposes the outcome as LiveData of
 * Resource<Void>, with failures formatted by the new-API error rules.
 */
package nl.brisabex.android.bffapi.ces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.bffapi.ResponseLiveDataCallback
import nl.brisabex.android.ces.Survey
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource

class CesBffApiImpl(private val apiService: BffApiService) : CesBffApi {

    override fun postCesSurvey(surveyId: String, survey: Survey): LiveData<Resource<Void>> {
        val liveData = MutableLiveData<Resource<Void>>()
        apiService.postCesSurvey(surveyId, survey).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }
}
