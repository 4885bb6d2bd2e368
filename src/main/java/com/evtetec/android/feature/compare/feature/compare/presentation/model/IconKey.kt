/*
 * Maps string keys to drawable icons. Each icon may also carry a tint, and only CHECKMARK has one.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

import androidx.annotation.DrawableRes
import nl.brisabex.android.R
enum class IconKey(
    @DrawableRes val id: Int,
    val tintColor: Int? = null,
) {
    CAR_ENVIRONMENT(R.drawable.car_environment),
    CAR_OPTIONS(R.drawable.car_options),
    CAR_BODY(R.drawable.car_body),
    CAR_FUEL(R.drawable.car_fuel),
    CAR_HISTORY(R.drawable.car_history),
    CAR_CONSTRUCTION_YEAR(R.drawable.car_construction_year),
    CAR_MILEAGE(R.drawable.car_mileage),
    CAR_SIZE_WEIGHT(R.drawable.car_size_weight),
    CAR_TECHNICAL_INFO(R.drawable.car_technical_info),
    VEHICLE_CAR(R.drawable.vehicle_car),
    CHECKMARK_MILEAGE(R.drawable.checkmark_mileage),
    /**
     * The tint is a theme attribute id, not a color value, so it must be resolved against a theme
     * before use.
     */
    CHECKMARK(R.drawable.checkmark, R.attr.signalSuccessDefault),
    ;

    companion object {
        /**
         * Matches enum names case-insensitively, so "checkmark" gives CHECKMARK. Any key that
         * matches no entry name returns null.
         */
        fun findDrawableOrNull(key: String): IconKey? =
            entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
    }
}
