/*
 * Internal camera constants: a result value of 2, a 1600 by 1600 image-size cap and JPEG quality
 * 90.
 */
package com.evtetec.android.core.utils.camera

class CameraConstants {
    companion object {
        internal const val CAMERA_REQUEST_RESULT = 2
        internal const val MAX_IMAGE_SIZE_WIDTH = 1600
        internal const val MAX_IMAGE_SIZE_HEIGHT = 1600

        internal const val JPEG_QUALITY = 90
    }
}
