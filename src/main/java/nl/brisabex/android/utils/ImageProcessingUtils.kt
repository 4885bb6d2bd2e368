package nl.brisabex.android.utils

import android.net.Uri
import android.util.Log
import nl.brisabex.android.datamodel.ImageData

/**
 * Utility class for handling image processing operations.
 * For example, resizing images taken by the camera
 */
class ImageProcessingUtils(private val cameraUtils: CameraUtils) {

    /**
     * Images that fail or yield no file name are skipped, so the result can be shorter than
     * imageUris and its indices need not line up. Null input gives an empty list.
     */
    fun convertToImageData(imageUris: List<String>?, saveToPublicDir: Boolean): List<ImageData> {
        // convert string list to image list
        val imageList: MutableList<ImageData> = ArrayList()
        if (imageUris != null) {
            for (imageUri in imageUris) {
                // An exception on one image is logged and the loop continues with the next.
                try {
                    // load image into bitmap, scale it and create a file
                    val fileName = cameraUtils.processSelectedImage(Uri.parse(imageUri), saveToPublicDir)
                    if (fileName != null) {
                        val nonEmptyFileName = if (fileName.isEmpty()) {
                            null
                        } else {
                            fileName
                        }
                        if (nonEmptyFileName != null) {
                            ImageData(nonEmptyFileName, imageUri, null).apply {
                                imageList.add(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ImageProcessingUtils::class.java.simpleName, e.toString())
                }
            }
        }
        return imageList
    }
}
