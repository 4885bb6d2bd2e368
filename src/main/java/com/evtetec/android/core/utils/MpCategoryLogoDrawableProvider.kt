package com.evtetec.android.core.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Finds the logo of a category: the icon of its L1 category, drawable "cat_icon_<L1 id>".
 */
class MpCategoryLogoDrawableProvider(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /**
     * [id] is the category's own id and [idL1] its parent's; an L1 category uses its own id.
     * Returns 0 (no image) when there is no L1 id or no icon for it.
     */
    @SuppressLint("DiscouragedApi")
    @DrawableRes
    fun getLogoDrawableResource(isL1: Boolean, id: Int, idL1: Int?): Int {
        val l1Id = (if (isL1) id else idL1) ?: return 0
        return appContext.resources.getIdentifier("$ICON_NAME_PREFIX$l1Id", "drawable", appContext.packageName)
    }

    private companion object {
        const val ICON_NAME_PREFIX = "cat_icon_"
    }
}
