/*
 * Fetches a bitmap for a URL through the image manager on the IO dispatcher, after passing the URL
 * through Utils.ensureHttpUrlFormat.
 */
package com.evtetec.android.core.pushnotification.messaging.helper

import com.evtetec.android.core.utils.images.ImageManager
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evtetec.android.core.utils.Utils

/**
 * Loads the bitmap from the web
 */
class ImageLoader internal constructor(val imageManager: ImageManager) {

    suspend fun loadAndGet(url: String) = withContext(Dispatchers.IO) {
        try {
            imageManager.loadBitmap(Utils.ensureHttpUrlFormat(url))
        } catch (e: IOException) {
            e.printStackTrace()

            // Only IOException becomes null, so callers get no image; other exceptions still
            // propagate.
            null
        }
    }
}
