package nl.brisabex.android.persistence

import android.net.Uri
import com.evtetec.android.core.utils.camera.CameraUtils

/**
 * Helper class for IO operations specific for SYI2Dao.
 */
open class Syi2DaoLegacyIo {

    /**
     * @return The new file path when everything went ok. Will return null otherwise.
     */
    fun copyToFile(contentUri: String): String? =
        try {
            // Any exception while processing the image is swallowed and returned as null.
            CameraUtils().processSelectedImage(Uri.parse(contentUri), true)
        } catch (e: Exception) {
            null
        }
}
