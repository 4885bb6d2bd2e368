/*
 * Sets an ImageView drawable from a resource through AppCompatResources; a resource id of 0 leaves
 * the current image unchanged.
 */
package nl.brisabex.android.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun ImageView.setImageResourceCompat(@DrawableRes drawableRes: Int) {
    if (drawableRes != 0) {
        setImageDrawable(AppCompatResources.getDrawable(context, drawableRes))
    }
}
