/*
 * Each car search type carries a main category id, an optional sub category id, a unique index and
 * a display string resource, and the companion maps a sub category id back to a type.
 */
package com.evtetec.android.feature.search.cars

import unnamed.AppResources

enum class CarType(
    val mainCategoryId: Int,
    val subCategoryId: Int,
    val uniqueIndex: Int,
    val displayText: Int,
) {
    CAR(91, -1, 0, AppResources.string.normalCar),
    OLD_TIMER(91, 137, 1, AppResources.string.oldTimers),
    MINI_VAN(91, 95, 2, AppResources.string.transportVans),
    TRUCK(91, 159, 3, AppResources.string.trucks),
    ;

    /**
     * -1 means no sub category, so CAR yields 91 while TRUCK yields 159.
     */
    fun getMostDetailedCategoryId() = if (subCategoryId == -1) {
        mainCategoryId
    } else {
        subCategoryId
    }

    companion object {
        @JvmStatic
        fun fromSubCategoryId(subCategoryId: Int): CarType {
            // Any id with no match falls back to CAR.
            return entries.firstOrNull { it.subCategoryId == subCategoryId } ?: CAR
        }
    }
}
