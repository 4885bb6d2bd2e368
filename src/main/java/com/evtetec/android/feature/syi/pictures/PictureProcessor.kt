/*
 * Turns a stored picture's file name into a file URI and passes it to
 * CameraUtils.processSelectedImage, which returns a string.
 */
package com.evtetec.android.feature.syi.pictures

import android.net.Uri
import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.feature.syi.io.Io
import java.io.IOException

@OpenForTesting
open class PictureProcessor(
    private val cameraUtils: CameraUtils,
    private val io: Io,
) {
    @Throws(IOException::class)
    open suspend fun resize(fileName: String): String {
        val file = io.fileNameToFile(fileName)
        val uri = Uri.fromFile(file)
        // A null result becomes an IOException, so callers either get a string or must catch the
        // error.
        return cameraUtils.processSelectedImage(uri, false) ?: throw IOException()
    }
}
