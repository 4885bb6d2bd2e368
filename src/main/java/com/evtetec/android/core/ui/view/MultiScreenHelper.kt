package com.evtetec.android.core.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object MultiScreenHelper {
    // Sentinel resource id: passing it to setText clears the text instead of loading a string resource
    @JvmField
    @StringRes
    val EMPTY_STRING_ID: Int = -1

    /**
     * Method that handles simplifies hiding and showing sub components
     *
     * @param view:               the view that will be configured
     * @param viewVisibility:     the visibility of the supplied view
     */
    @JvmStatic
    fun changeVisibility(
        view: View?,
        viewVisibility: Int,
    ) {
        // A null view is ignored.
        view?.let { it.visibility = viewVisibility }
    }

    /**
     * Offers the possibility to set an image from resource if the image is valid
     *
     * @param image the image view
     * @param resourceId the resource id
     */

    @JvmStatic
    fun setImageFromResource(image: ImageView?, resourceId: Int) {
        image?.let {
            // Ids of zero or below are skipped, leaving the current drawable in place.
            if (resourceId > 0) it.setImageResource(resourceId)
        }
    }

    /**
     * Methods that handled labels
     */

    @JvmStatic
    fun setText(view: TextView?, text: String?): Boolean {
        view?.let {
            // A null text leaves the existing text and returns false, the same as a null view.
            if (text != null) {
                it.text = text
                return true
            }
        }
        return false
    }

    /**
     * Methods that handled labels
     */

    @JvmStatic
    fun setText(view: TextView?, @StringRes stringResourceId: Int): Boolean {
        view?.let {
            // The -1 sentinel is not a loadable resource id, so it clears the text instead.
            if (stringResourceId == EMPTY_STRING_ID) {
                it.text = ""
            } else {
                it.setText(stringResourceId)
            }
            // Returns true for any non-null view, including when the text was cleared.
            return true
        }
        return false
    }
}
