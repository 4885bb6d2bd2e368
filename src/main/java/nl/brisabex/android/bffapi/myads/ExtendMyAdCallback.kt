package nl.brisabex.android.bffapi.myads

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl.ExtendMyAdResponse
import nl.brisabex.android.capi.CapiService
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.event.MpAdExtendedEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the ExtendMyAd BFF API call
 */
class ExtendMyAdCallback(
        private val urn: String,
        private val eventBus: EventBus,
        private val capi: CapiService
) : MpCallback<ExtendMyAdResponse>() {

    /**
     * Limits the CAPI refetch to one attempt. If the response is still incomplete afterwards, it
     * becomes an error instead of another fetch.
     */
    private var askedForFullAd = false

    /**
     * Fetches the full ad and feeds it back into onSuccess with the original extend call. A failed
     * request becomes an error event.
     */
    private fun getAd(urn: String, extendAdResponse: ExtendMyAdResponse, extendCall: Call<ExtendMyAdResponse>) {
        capi.getSingleAd(urn, null, null, null).enqueue(object : Callback<CapiAd> {
            override fun onFailure(c: Call<CapiAd>, t: Throwable) {
                onError(extendCall, MpNetworkError(t))
            }

            override fun onResponse(c: Call<CapiAd>, ad: Response<CapiAd>) {
                // body() is null on a non-2xx response. That null ad counts as empty, and because
                // askedForFullAd is already set, it ends in an error event.
                extendAdResponse.ad = ad.body()
                onSuccess(extendCall, extendAdResponse, true)
            }

        })
    }

    override fun onError(call: Call<ExtendMyAdResponse>, error: MpNetworkError) {
        eventBus.postSticky(MpAdExtendedEvent().setUrn(urn).setError(error))
    }

    /**
     * An order or a complete ad posts the success event. No order with an empty ad triggers one
     * refetch, then an error.
     */
    override fun onSuccess(
            call: Call<ExtendMyAdResponse>,
            responseData: ExtendMyAdResponse?,
            wasModified: Boolean
    ) {

        responseData?.let {

            // If there is no order and the ad is incomplete then ask the CAPI for the full ad except if
            // we have already done that.
            if (it.order == null && it.ad.isEmpty()) {
                if (!askedForFullAd) {

                    // Get full ad
                    askedForFullAd = true
                    getAd(urn, it, call)
                    return
                } else {

                    // If we can't get the full ad just report an error
                    onError(call, MpNetworkError("Can't get full ad"))
                    return
                }
            }
            eventBus.postSticky(MpAdExtendedEvent().setUrn(urn).setAd(it))
        } ?: onError(call, MpNetworkError("Empty body"))
    }

}

/**
 * An ad counts as empty when it is missing or has no user.
 */
fun MpAd?.isEmpty(): Boolean = this?.user == null
