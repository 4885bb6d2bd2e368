/*
 * Extension helpers for ImageView: one shows a drawable resource or hides the view, and the other
 * tints the image with a resolved color resource.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun ImageView.setImageOrGone(res: Int? = null) {
    // Null and 0 both mean no image, and GONE hides the view so it takes no layout space.
    if (res == null || res == 0) {
        visibility = View.GONE
    } else {
        setImageResource(res)
        visibility = View.VISIBLE
    }
}

fun ImageView.setTint(@ColorRes res: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, res)))
}
