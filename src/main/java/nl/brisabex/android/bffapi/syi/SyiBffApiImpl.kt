/*
 * Implements SyiBffApi by forwarding each call to SyiApiService. Most calls are enqueued with a
 * callback that reports the outcome. postPhotoSync instead blocks the calling thread and returns
 * the uploaded picture, and getLicensePlateDataSync only builds the Call. Of the callbacks here,
 * only UpdateAdCallback receives the CapiService.
 */
package nl.brisabex.android.bffapi.syi

import com.evtetec.android.core.datamodel.MpPicture
import java.io.IOException
import nl.brisabex.android.MpApplication
import nl.brisabex.android.capi.CapiService
import nl.brisabex.android.capi.json.UpdateAdData
import nl.brisabex.android.datamodel.LicensePlateData
import nl.brisabex.android.mpapi.SyiApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

internal class SyiBffApiImpl(
    private val bff: SyiApiService,
    private val capi: CapiService
) : SyiBffApi {

    override fun getSyiFormData(categoryId: Int) {
        bff.getSyiFormDataForCategory(categoryId).enqueue(GetSyiFormDataCallback(categoryId))
    }

    @Throws(IOException::class)
    override fun postPhotoSync(imageUri: String): MpPicture {
        val context = MpApplication.getAppContext()
        // imageUri is resolved as a file name in the app's private files directory, not parsed as
        // a URI.
        val file = context.getFileStreamPath(imageUri)

        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        // execute() runs on the calling thread, so this cannot be used from Android's main thread.
        // Transport failures surface as an IOException from execute itself.
        val response = bff.postPhoto(requestBody).execute()
        // A successful status with a null body also counts as a failure, which is what makes the
        // non-null assertion below hold.
        if (!response.isSuccessful() || response.body() == null) {
            throw IOException("Can't upload picture")
        }

        return response.body()!!
    }

    override fun updateAd(urn: String, data: UpdateAdData) {
        bff.updateAd(urn, data).enqueue(UpdateAdCallback(urn, capi))
    }

    override fun getAdForRyi(urn: String) {
        bff.getAdForRyi(urn).enqueue(GetAdForRyiCallback(urn))
    }

    override fun getLicensePlateData(licensePlate: String, mileage: String?) {
        // Enqueues the Call built by the sync variant, so both paths use the same request and
        // arguments. mileage may be null.
        getLicensePlateDataSync(licensePlate, mileage).enqueue(LicencePlateDataCallback(licensePlate))
    }

    override fun getLicensePlateDataSync(licensePlate: String, mileage: String?): Call<LicensePlateData?> =
        bff.getLicensePlateData(licensePlate, mileage)

    override fun getSimilarAds(title: String, categoryId: Int) {
        bff.getSimilarAds(title, categoryId).enqueue(SimilarAdsCallback())
    }

}
