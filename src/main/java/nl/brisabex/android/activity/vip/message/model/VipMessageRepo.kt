/*
 * Sends a VIP ad message through the merged API and, once the send callback reports success, saves
 * the car and trade-in form sections as JSON in SharedPreferences so the getters can restore them
 * later. Callback-based calls are bridged with suspendCoroutine, so each suspending method returns
 * only when its callback resumes the continuation. It also wraps car-detail lookup by licence
 * plate and photo upload as Resources, and turns the device location into a city name through
 * reverse geocoding.
 */
package nl.brisabex.android.activity.vip.message.model

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.maps.model.LatLng
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.utils.geocoding.AddressLookup
import com.evtetec.android.core.utils.geocoding.GeocodeResponse
import com.evtetec.android.core.utils.geocoding.LatLngReverseGeocoder
import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import nl.brisabex.android.bffapi.MpCallback
import retrofit2.Call
import unnamed.JacksonJsonUtils
import unnamed.LocationProvider
import nl.brisabex.android.apis.MergedApi as MarketApi
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.ResponseCallback3
import com.evtetec.android.core.datamodel.enquiry.UploadedImage
import com.evtetec.android.core.networking.toResource
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VipMessageRepo(
    private val mergedApi: MarketApi,
    private val sharedPreferences: SharedPreferences,
    private val locationProvider: LocationProvider,
    private val geoCodeController: LatLngReverseGeocoder,
    private val geoCodeUtils: AddressLookup
) {

    /**
     * The coroutine stays suspended until SendMessageCallback resumes it. Form data is saved only
     * on the success path, so a failed send leaves the stored forms as they were.
     */
    suspend fun send(data: VipMessageFormData): Resource<Void> = suspendCoroutine { c ->
        mergedApi.sendAdMessage(VipMessageFormDataKt.toSendData(data), SendMessageCallback(data, this, c))
    }

    /**
     * A null form does not clear what was stored earlier; the previous value stays under the key.
     */
    fun storeCarFormData(carForm: VipMessageFormData.CarFormData?) {
        if (carForm != null) {
            sharedPreferences.edit {
                putString(VIP_MESSAGE_CAR_FORM_DATA, JacksonJsonUtils.string(carForm))
            }
        }
    }

    fun storeTradeInFormData(tradeInForm: VipMessageFormData.TradeInFormData?) {
        if (tradeInForm != null) {
            sharedPreferences.edit {
                putString(VIP_MESSAGE_TRADE_IN_FORM_DATA, JacksonJsonUtils.string(tradeInForm))
            }
        }
    }

    suspend fun getCarDetailsByLicensePlate(licensePlate: String): Resource<JsonCarDetailsResponse> =
        mergedApi.getCarDetails(licensePlate).toResource()

    fun getCarFormData(): VipMessageFormData.CarFormData? {
        // The "" default means a missing key and a blank stored value are handled the same way,
        // and both give null.
        val carFormData = sharedPreferences.getString(VIP_MESSAGE_CAR_FORM_DATA, "")
        return if (carFormData.isNullOrBlank()) {
            null
        } else {
            JacksonJsonUtils.`object`<VipMessageFormData.CarFormData>(carFormData, VipMessageFormData.CarFormData::class.java)
        }
    }

    suspend fun uploadPhoto(file: File): Resource<UploadedImage> =
        mergedApi.uploadMessagePhoto(file).toResource()

    // Resolves to a null city name when no user location is available.
    suspend fun getCityNameByUserLocation(): Resource<String?> = suspendCoroutine { c ->
        val userLocation = locationProvider.getLocation()
        // Each branch resumes the continuation exactly once: the geocoder callback when a location
        // exists, the elvis branch when there is none.
        userLocation?.let {
            geoCodeController.getReverseGeocode(
                LatLng(userLocation.latitude, userLocation.longitude),
                false,
                object : ResponseCallback3<GeocodeResponse> {
                    override fun onResponse(response: GeocodeResponse?) {
                        // A null geocode response also ends as success with a null city, the same
                        // result as having no location.
                        c.resume(Resource.success(response?.let { geoCodeUtils.getCityNameFor(it) }))
                    }
                }
            )
        } ?: c.resume(Resource.success(null))
    }

    /**
     * Must resume c exactly once per send, because resuming a suspendCoroutine continuation twice
     * throws.
     */
    class SendMessageCallback(
        private val data: VipMessageFormData,
        private val repo: VipMessageRepo,
        private val c: Continuation<Resource<Void>>
    ) : MpCallback<Void>() {
        override fun onSuccess(call: Call<Void>, result: Void?, isSuccessful: Boolean) {
            // The car form is only remembered when the location input was enabled for this message.
            if (data.shouldEnableLocationInput()) repo.storeCarFormData(data.carForm)
            // The trade-in form is saved whether or not location input is enabled.
            repo.storeTradeInFormData(data.tradeInForm)
            c.resume(Resource.success(result))
        }

        override fun onError(call: Call<Void>, error: MpNetworkError) {
            // The MpNetworkError details are dropped and nothing is saved.
            c.resume(Resource.error())
        }
    }

    fun getTradeInFromData(): VipMessageFormData.TradeInFormData? {
        // Same empty-or-blank rule as getCarFormData, so a missing entry gives null.
        val tradeInFormData = sharedPreferences.getString(VIP_MESSAGE_TRADE_IN_FORM_DATA, "")
        return if (tradeInFormData.isNullOrBlank()) {
            null
        } else {
            JacksonJsonUtils.`object`<VipMessageFormData.TradeInFormData>(
                tradeInFormData,
                VipMessageFormData.TradeInFormData::class.java
            )
        }
    }

    /**
     * The store and get methods share these keys. Changing either string makes data saved under
     * the old key unreadable.
     */
    companion object {
        private const val VIP_MESSAGE_CAR_FORM_DATA = "VIP_MESSAGE_CAR_FORM_DATA"

        private const val VIP_MESSAGE_TRADE_IN_FORM_DATA = "VIP_MESSAGE_TRADE_IN_FORM_DATA"
    }
}
