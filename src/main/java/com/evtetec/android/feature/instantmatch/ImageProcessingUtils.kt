/*
 * Copies each selected uri into a local file through CameraUtils on the IO context. Each
 * successful copy becomes an ImageData pairing the file path with its source uri, and the output
 * keeps the input order minus failures.
 */
package com.evtetec.android.feature.instantmatch

import android.net.Uri
import com.evtetec.android.core.datamodel.ImageData
import com.evtetec.android.core.utils.camera.CameraUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

@ApiService2
open class ImageProcessingUtils(
    private val cameraUtils: CameraUtils,
    private val ioContext: CoroutineContext = AppDispatchers.IO,
) {
    /**
     * This function processes each image of the input list into ImageData,
     * skipping the ones that fail.
     *
     * @param imageUris: The list of images to be processed
     */
    open suspend fun convertToImageData(imageUris: List<String>?, saveToPublicDir: Boolean): List<ImageData> = withContext(ioContext) {
        val imageDataList = mutableListOf<ImageData>()

        // A null uri list returns an empty result.
        imageUris?.forEach { uri ->
            try {
                val filePath = cameraUtils.processSelectedImage(
                    Uri.parse(uri),
                    saveToPublicDir,
                )

                // A null or empty path is skipped silently, unlike an exception, which is logged.
                filePath
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Holds the processed file path first and the source uri second.
                        val image = ImageData(
                            it,
                            uri,
                            null,
                        )

                        imageDataList.add(image)
                    }
            } catch (e: Exception) {
                // Logs only the exception text, then the loop moves on to the next uri.
                Timber.e(e.toString())
            }
        }
        return@withContext imageDataList
    }
}
