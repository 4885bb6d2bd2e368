/*
 * Turns the reply to a form-data request for one category into a sticky
 * SyiCategoryDataReceivedEvent on the default EventBus. The category id is kept from construction
 * because a successful reply is wrapped together with it.
 */
package nl.brisabex.android.bffapi.syi

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.datamodel.SyiCategoryData
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo.SyiFormDataResponse
import retrofit2.Call

class GetSyiFormDataCallback(
    private val categoryId: Int
) : MpCallback<SyiFormDataResponse>() {

    override fun onError(call: Call<SyiFormDataResponse>, error: MpNetworkError) {
        // A sticky post keeps the latest event of this type for subscribers that register later.
        // An error event carries no category id.
        EventBus.getDefault().postSticky(SyiCategoryDataReceivedEvent().setError(error))
    }

    /**
     * A null body is not treated as an error here; it is passed into SyiCategoryData as it is.
     */
    override fun onSuccess(call: Call<SyiFormDataResponse>, responseData: SyiFormDataResponse?, wasModified: Boolean) {
        EventBus.getDefault().postSticky(
            SyiCategoryDataReceivedEvent().setCategoryData(SyiCategoryData(categoryId, responseData))
        )
    }

}
