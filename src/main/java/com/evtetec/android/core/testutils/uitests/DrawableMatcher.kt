/*
 * Matches an ImageView whose drawable looks like the expected drawable resource, optionally tinted
 * with a color resource. A negative drawable id expects no drawable at all. Otherwise the expected
 * drawable is loaded and tinted, then compared with the shown one by bitmap pixels, directly when
 * both are bitmap drawables and untinted, or after drawing each at its intrinsic size.
 */
package com.evtetec.android.core.testutils.uitests

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.test.espresso.matcher.BoundedMatcher
import org.hamcrest.Description

internal class DrawableMatcher(
    @param:DrawableRes private val expectedDrawableId: Int,
    @param:ColorRes private val expectedTintId: Int
) : BoundedMatcher<View, ImageView>(
    ImageView::class.java
) {
    /**
     * Set during matching, so the description shows the resource name only after a match has been
     * attempted.
     */
    private var resourceName: String? = null

    /**
     * Uses the intrinsic size; a drawable reporting -1, such as a plain color, makes createBitmap
     * throw IllegalArgumentException.
     */
    private fun getBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun describeTo(description: Description?) {
        description?.let { desc ->
            desc.appendText("with drawable from resource id: $expectedDrawableId")
            resourceName?.let { desc.appendText("[$it]") }
        }
    }

    override fun matchesSafely(item: ImageView): Boolean {
        // Any negative id means the view is expected to show nothing.
        if (expectedDrawableId < 0) {
            return item.drawable == null
        }

        val res = item.context.resources
        val drawable = AppCompatResources.getDrawable(
            item.context,
            expectedDrawableId
        )
        // Throws Resources.NotFoundException when the id is not a resource.
        resourceName = res.getResourceName(expectedDrawableId)
        if (drawable == null) {
            return false
        }

        // -1 is the no-tint value passed for plain drawable matching.
        if (expectedTintId != -1) {
            val colorStateList: ColorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    item.context,
                    expectedTintId
                )
            )
            DrawableCompat.setTintList(drawable, colorStateList)
        }
        val actualDrawable = item.drawable ?: return false
        // When no tint is expected and both sides are bitmaps, they are compared directly without redrawing.
        if (expectedTintId == -1 && actualDrawable is BitmapDrawable && drawable is BitmapDrawable) {
            return actualDrawable.bitmap.sameAs(drawable.bitmap)
        }
        val bitmap: Bitmap = getBitmap(actualDrawable)
        val otherBitmap: Bitmap = getBitmap(drawable)

        // sameAs needs equal size, config and pixels, so the same image at a different intrinsic
        // size does not match.
        return bitmap.sameAs(otherBitmap)
    }
}
