/*
 * Supplies the hooks that BaseAdFillingCallback uses together with the CapiService. An empty
 * returned ad counts as needing the full ad, that ad is identified by the urn given at
 * construction, and setFullAd keeps the fetched ad instead of the first reply. The final ad is
 * posted as a sticky MpAdUpdatedEvent, and an error is posted as a sticky event carrying the
 * network error.
 */
package nl.brisabex.android.bffapi.syi

import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.bffapi.BaseAdFillingCallback
import nl.brisabex.android.bffapi.myads.isEmpty
import nl.brisabex.android.capi.CapiService
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.event.MpAdUpdatedEvent
import retrofit2.Call

internal class UpdateAdCallback(
    private val urn: String,
    capi: CapiService
) : BaseAdFillingCallback<CapiAd>(capi) {

    override fun onError(call: Call<CapiAd>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(
            MpAdUpdatedEvent().setNewApiError(error)
        )
    }

    override fun setFullAd(initialResponse: CapiAd, ad: CapiAd): CapiAd {
        return ad
    }

    override fun fullAdNeeded(responseData: CapiAd): Boolean = responseData.isEmpty()

    /**
     * Always the urn passed in at construction, whatever the response holds.
     */
    override fun getAdUrn(responseData: CapiAd): String = urn

    /**
     * Posted sticky with the request's urn alongside the ad.
     */
    override fun onFullSuccess(responseData: CapiAd) {
        EventBus.getDefault().postSticky(
            MpAdUpdatedEvent().setMpAd(responseData).setUrn(urn)
        )
    }

}
