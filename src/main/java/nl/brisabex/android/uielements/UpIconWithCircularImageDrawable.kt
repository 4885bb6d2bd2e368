/*
 * Draws a toolbar up icon with a circular avatar beside it, both vertically centred on the canvas.
 * On each draw the back icon resource is rasterised first. The avatar is the given bitmap, or else
 * the error drawable, scaled to a square and clipped to a circle. If the back icon cannot be
 * turned into a bitmap, nothing is drawn at all. Alpha and colour filters are ignored.
 */
package nl.brisabex.android.uielements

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
import nl.brisabex.android.R

class UpIconWithCircularImageDrawable(private val context: Context, private val imageBitmap: Bitmap?, @DrawableRes private val errorImageId: Int) : Drawable() {

    /**
     * Used both as the back icon's left inset and, doubled, as the gap before the avatar.
     */
    private val margin = context.resources.getDimensionPixelSize(R.dimen.quarterMdMargin)
    /**
     * Side length of the square the avatar is scaled to, and half of the intrinsic width.
     */
    private val bitmapSize = context.resources.getDimensionPixelSize(R.dimen.toolbarBackIconSize)

    /**
     * Bitmap drawables are decoded again from the resource id, vector drawables are rasterised at
     * their intrinsic size, and any other drawable type yields null.
     */
    private fun getBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        return when (drawable) {
            is BitmapDrawable -> BitmapFactory.decodeResource(context.resources, drawableId)
            is VectorDrawableCompat, is VectorDrawable -> getBitmap(drawable)
            else -> return null
        }
    }

    /**
     * The image is stretched to bitmapSize square, so non-square input is distorted. A circle is
     * then drawn and SRC_IN keeps image pixels only where it is opaque. For example, with
     * bitmapSize 96 the circle has centre (48, 48) and radius 48, and the corners become
     * transparent.
     */
    private fun getCroppedBitmap(bitmap: Bitmap): Bitmap {
        val scaled = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, false)
        val output = Bitmap.createBitmap(scaled.width, scaled.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, scaled.width, scaled.height)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle(bitmapSize / 2f, bitmapSize / 2f, bitmapSize / 2f, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaled, rect, rect, paint)
        return output
    }

    /**
     * Positions use the canvas size, not the drawable's bounds. For example, with margin 8 and a
     * 48-pixel-wide back icon, the back icon starts at x=8 and the avatar at x=48+16=64.
     */
    override fun draw(canvas: Canvas) {
        val backIconBitmap = getBitmap(context, R.drawable.back_material)
        backIconBitmap?.let {
            canvas.drawBitmap(backIconBitmap, margin * 1f, (canvas.height / 2f) - (backIconBitmap.height / 2f), null)
            val iconBitmap = (imageBitmap ?: getBitmap(context, errorImageId))
            iconBitmap?.let {
                val croppedBitmap = getCroppedBitmap(iconBitmap)
                canvas.drawBitmap(croppedBitmap, (backIconBitmap.width + margin * 2) * 1f, (canvas.height / 2) - (croppedBitmap.height / 2f), null)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        // NO-OP
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // NO-OP
    }

    /**
     * Reported as translucent because the avatar's corners and the unused area stay transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Only the width is overridden; the height keeps Drawable's default.
     */
    override fun getIntrinsicWidth(): Int {
        return 2 * bitmapSize
    }

    /**
     * The bitmap matches the drawable's intrinsic width and height, and the bounds are set to that
     * size before drawing.
     */
    private fun getBitmap(vectorDrawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }
}
