package nl.brisabex.android.bffapi.myads

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.capi.json.MyAdsWrapper
import nl.brisabex.android.event.MyAdsReceivedEvent
import nl.brisabex.android.service.MyAdsController
import retrofit2.Call

class GetMyAdsCallback(private val myAdsController: MyAdsController) : MpCallback<MyAdsWrapper>() {

    override fun onError(call: Call<MyAdsWrapper>, error: MpNetworkError) {
        // In case of error we signal that loading has finished, and the pages that show the ads get the error
        myAdsController.notifyDataLoadFinished()
        EventBus.getDefault().postSticky(MyAdsReceivedEvent().setError(error))
    }

    /**
     * When wasModified is true, responseData must be non-null. Otherwise the !! throws and
     * notifyDataLoadFinished is never called.
     */
    override fun onSuccess(
        call: Call<MyAdsWrapper>,
        responseData: MyAdsWrapper?,
        wasModified: Boolean
    ) {
        // In case of success, we make sure the data is stored, then signal that loading has finished
        if (wasModified) {
            // A new response data was received, we need to update the MyAds data
            myAdsController.setData(responseData!!)
        }
        // Else, we only pass on the result that we have now loaded the response
        myAdsController.notifyDataLoadFinished()
        EventBus.getDefault().postSticky(MyAdsReceivedEvent())
    }
}
