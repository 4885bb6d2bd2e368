package nl.brisabex.android.bffapi.syi

import com.evtetec.android.core.datamodel.MpPicture
import java.io.IOException
import nl.brisabex.android.capi.json.UpdateAdData

/**
 * The SYI calls of the BFF (implemented by [SyiBffApiImpl]).
 */
interface SyiBffApi {
    fun getSyiFormData(categoryId: Int)

    @Throws(IOException::class)
    fun postPhotoSync(imageUri: String): MpPicture

    fun updateAd(urn: String, data: UpdateAdData)
}
