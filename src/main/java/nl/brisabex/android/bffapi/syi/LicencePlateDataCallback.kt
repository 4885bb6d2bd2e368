/*
 * Converts the result of a licence plate lookup into a LicensePlateDataReceivedEvent posted on the
 * default EventBus, carrying either the network error or the data.
 */
package nl.brisabex.android.bffapi.syi

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.datamodel.LicensePlateData
import nl.brisabex.android.event.LicensePlateDataReceivedEvent
import retrofit2.Call

class LicencePlateDataCallback(private val mLicensePlate: String) : MpCallback<LicensePlateData?>() {
    override fun onError(call: Call<LicensePlateData?>, error: MpNetworkError) {
        EventBus.getDefault().post(LicensePlateDataReceivedEvent().setError(error))
    }

    override fun onSuccess(call: Call<LicensePlateData?>, responseData: LicensePlateData?, wasModified: Boolean) {
        // A null body is replaced by an empty LicensePlateData, so subscribers on success always
        // get an object stamped with the plate that was looked up.
        val data = responseData ?: LicensePlateData()
        data.licensePlate = mLicensePlate
        EventBus.getDefault().post(LicensePlateDataReceivedEvent().setData(data))
    }
}
