/*
 * Turns drawable resources into bitmaps and center-crops bitmaps to a square whose side is the
 * notificationImageHeight dimension in whole pixels.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import androidx.appcompat.content.res.AppCompatResources as DrawableResources
import androidx.core.graphics.drawable.toBitmap
import nl.brisabex.android.R as NotificationResources

class NotificationImageCropper(private val context: Context) {

    /**
     * @param bitmap you can use [decodeResource] method to decode an image in [Bitmap]
     * @return Cropped Square [Bitmap]
     */
    fun crop(bitmap: Bitmap): Bitmap {
        // getDimension returns pixels as a float, and toInt truncates, so 63.9 becomes 63.
        val size = context.resources.getDimension(NotificationResources.dimen.notificationImageHeight).toInt()
        val squaredThumbnail = ThumbnailUtils.extractThumbnail(bitmap, size, size)
        return squaredThumbnail
    }

    fun decodeResource(resource: Int): Bitmap? {
        val drawable = DrawableResources.getDrawable(context, resource)
        // Null when the resource yields no drawable.
        val bitmap = drawable?.toBitmap()
        return bitmap
    }
}
