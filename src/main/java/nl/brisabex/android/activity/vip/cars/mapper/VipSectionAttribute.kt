/*
 * One attribute row with key, label, display text and two drawable ids, where 0 means no icon.
 */
package nl.brisabex.android.activity.vip.cars.mapper

import androidx.annotation.DrawableRes

data class VipSectionAttribute(
    val key: String = "",
    val label: String = "",
    val value: String = "",
    @DrawableRes val valueIcon: Int = 0,
    @DrawableRes val attributeIcon: Int = 0
) {
    companion object {
        /**
         * Shared row with empty strings and no icons.
         */
        val EmptyAttribute = VipSectionAttribute("", "", "")
    }
}
