/*
 * Checks each response body with fullAdNeeded and, the first time it is true, fetches the ad by
 * its urn, merges it with setFullAd and feeds the merged value back into onSuccess, which then
 * either completes through onFullSuccess or fails. The fullAdAsked flag is shared across these
 * calls and is never reset, so the extra fetch happens at most once per instance. Every failure,
 * including one from the ad fetch, is reported against the initial call.
 */
package nl.brisabex.android.bffapi

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.capi.CapiService
import com.evtetec.android.core.datamodel.CapiAd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//Callback for responses that may only carry part of an ad;
//when the full ad is needed, a second call fetches it
//and the result is merged into the initial response.
abstract class BaseAdFillingCallback<T>(private val capi: CapiService) : MpCallback<T>() {

    /**
     * Set before the fetch starts. If the merged response still needs the full ad, the second
     * branch below turns it into an error, which stops an endless loop of fetches.
     */
    private var fullAdAsked = false

    private fun getFullAd(urn: String, initialCall: Call<T>, initialResponse: T) {
        val callback = object : Callback<CapiAd> {
            override fun onFailure(call: Call<CapiAd>, t: Throwable) {
                // The failure goes to the initial call, not to the ad call, so callers see one
                // call fail.
                onError(initialCall, MpNetworkError(t))
            }

            override fun onResponse(call: Call<CapiAd>,
                                    response: Response<CapiAd>) {
                val ad = response.body()
                if (ad == null) {
                    onError(initialCall, MpNetworkError("Can't get full ad"))
                } else {
                    val newResponse = setFullAd(initialResponse, ad)
                    // Re-enters onSuccess with the merged value. fullAdNeeded is checked again
                    // there.
                    onSuccess(initialCall, newResponse, true)
                }
            }
        }

        capi.getSingleAd(urn, null, null, null)
                .enqueue(callback)
    }

    abstract fun fullAdNeeded(responseData: T): Boolean
    abstract fun setFullAd(initialResponse: T, ad: CapiAd): T
    abstract fun onFullSuccess(responseData: T)
    abstract fun getAdUrn(responseData: T): String


    override fun onSuccess(call: Call<T>, responseData: T?, wasModified: Boolean) {
        if (responseData == null) {
            onError(call, MpNetworkError("Empty body"))
        } else if (fullAdNeeded(responseData) && !fullAdAsked) {
            fullAdAsked = true
            getFullAd(getAdUrn(responseData), call, responseData)
        } else if (fullAdNeeded(responseData) && fullAdAsked) {
            onError(call, MpNetworkError("Can't get full ad"))
        } else {
            onFullSuccess(responseData)
        }
    }
}
