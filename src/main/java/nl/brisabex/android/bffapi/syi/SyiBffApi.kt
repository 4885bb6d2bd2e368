package nl.brisabex.android.bffapi.syi

import com.evtetec.android.core.datamodel.MpPicture
import java.io.IOException
import nl.brisabex.android.capi.json.UpdateAdData
import nl.brisabex.android.datamodel.LicensePlateData
import retrofit2.Call

/**
 * The SYI calls of the BFF (implemented by [SyiBffApiImpl]).
 */
interface SyiBffApi {
    fun getSyiFormData(categoryId: Int)

    @Throws(IOException::class)
    fun postPhotoSync(imageUri: String): MpPicture

    fun updateAd(urn: String, data: UpdateAdData)

    /** The answer is posted as a sticky MpAdReceivedEvent. */
    fun getAdForRyi(urn: String)

    /** The answer is posted as a LicensePlateDataReceivedEvent. */
    fun getLicensePlateData(licensePlate: String, mileage: String?)

    fun getLicensePlateDataSync(licensePlate: String, mileage: String?): Call<LicensePlateData?>

    /** The answer is posted as a SimilarAdsEvent. */
    fun getSimilarAds(title: String, categoryId: Int)
}
