/*
 * Rating item that holds both drawables; resource returns the selected one while isSelected is
 * true, which is the default, and the unselected one otherwise.
 */
package com.evtetec.android.feature.ces

import androidx.annotation.DrawableRes

data class RatingData(
    val value: String,
    @DrawableRes val selectedResource: Int,
    @DrawableRes val unselectedResource: Int,
    val isSelected: Boolean = true
) {
    @get:DrawableRes
    val resource: Int
        get() = if (isSelected) selectedResource else unselectedResource
}
