package nl.brisabex.android.bffapi.syi

import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.event.SimilarAdsEvent
import retrofit2.Call

/**
 * Posts the price suggestion as a SimilarAdsEvent; an error is posted with a null response and the
 * error set.
 */
class SimilarAdsCallback : MpCallback<SimilarAdsResponse?>() {

    override fun onError(call: Call<SimilarAdsResponse?>, error: MpNetworkError) {
        EventBus.getDefault().post(SimilarAdsEvent(null).setError(error))
    }

    override fun onSuccess(call: Call<SimilarAdsResponse?>, responseData: SimilarAdsResponse?, wasModified: Boolean) {
        EventBus.getDefault().post(SimilarAdsEvent(responseData))
    }
}
