/*
 * Draws a vertically centred back arrow at the left, followed by the given bitmap cropped to a
 * circle, or the error drawable when no bitmap is given. Each draw reloads the arrow and re-crops
 * the image. Alpha and colour filters are ignored, and the drawable reports itself as translucent.
 */
package nl.brisabex.android.chat.views.singleconversation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.evtetec.android.core.designsystemtokens.R

/**
 * Creates icon with shape circular image (full toolbar size):
 * ( <  (●))
 */
class UpIconWithCircularImageDrawable(
    private val context: Context,
    private val imageBitmap: Bitmap?,
    @DrawableRes private val errorImageId: Int,
) : Drawable() {

    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.spacingXxxs)
    private val bitmapSize = context.resources.getDimensionPixelSize(com.evtetec.android.core.appresources.R.dimen.toolbarBackIconSize)

    /**
     * Returns null for a missing resource or any type other than a bitmap or vector drawable; if
     * the arrow fails to load, draw paints nothing.
     */
    private fun getBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        return when {
            drawable is BitmapDrawable -> BitmapFactory.decodeResource(context.resources, drawableId)
            drawable is VectorDrawableCompat || drawable is VectorDrawable -> getBitmap(drawable)
            else -> return null
        }
    }

    /**
     * Scales to a bitmapSize square without filtering, then masks it with an anti-aliased circle.
     * For example, a size of 40 px gives a circle of radius 20 centred at (20, 20).
     */
    private fun getCroppedBitmap(bitmap: Bitmap): Bitmap {
        val sourceBitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, false)

        val output = Bitmap.createBitmap(
            sourceBitmap.width, sourceBitmap.height,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, sourceBitmap.width, sourceBitmap.height)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)

        canvas.drawCircle(
            bitmapSize / 2F,
            bitmapSize / 2F,
            bitmapSize / 2F,
            paint,
        )

        // Set only after the circle is drawn, so the circle is the mask and only the bitmap is
        // clipped to it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(sourceBitmap, rect, rect, paint)

        return output
    }

    override fun draw(canvas: Canvas) {
        val upIconBitmap = getBitmap(context, com.evtetec.android.core.appresources.R.drawable.back_material) ?: return
        canvas.drawBitmap(
            upIconBitmap,
            margin * 1F,
            canvas.height / 2F - (upIconBitmap.height / 2F),
            null,
        )
        // Without an image or a loadable error drawable, only the arrow is drawn.
        val bitmap = imageBitmap ?: getBitmap(context, errorImageId) ?: return
        val croppedBitmap = getCroppedBitmap(bitmap)
        // The image starts one margin to the right of the arrow, which itself starts one margin
        // from the left edge.
        canvas.drawBitmap(
            croppedBitmap,
            (margin * 2 + upIconBitmap.width) * 1F,
            (canvas.height / 2 - (croppedBitmap.height / 2F)),
            null,
        )
    }

    override fun setAlpha(alpha: Int) {
        // nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // nothing
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Twice the icon size fits the arrow and the circular image side by side; the intrinsic height
     * keeps the Drawable default.
     */
    override fun getIntrinsicWidth(): Int {
        return bitmapSize * 2
    }

    /**
     * Rasterizes at the drawable's intrinsic size, with bounds set to the whole bitmap so the
     * drawable fills it.
     */
    private fun getBitmap(vectorDrawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }
}
