/*
 * One labelled value with a drawable id, where 0 means none.
 */
package nl.brisabex.android.activity.vip.cars.mapper

import androidx.annotation.DrawableRes

data class SingleValueAttribute(
    val key: String = "",
    val label: String = "",
    val value: String = "",
    @DrawableRes val icon: Int = 0
)
