/*
 * Groups fixed numeric category ids under one object for use by other code.
 */
package com.evtetec.android.core.base

/**
 * Each const val is copied into calling code at compile time, so changing a value means rebuilding
 * every module that uses it.
 */
object CategoriesConstants {
    const val TICKETS_L1_CATEGORY = 1984
    const val CORONA_HELP_CATEGORY = 2944
    const val CARS_CATEGORY = 91
    const val CARS_L2_OTHERS_CATEGORY = 139
    const val CAR_PARTS_CATEGORY = 2600
    const val MOTORBIKES_CATEGORY = 678
    const val CAR_OTHER_L1_CATEGORY = 48
    const val CARAVANS_CAMPING_CATEGORY = 289

    const val HOLIDAY_CATEGORY = 856

    const val JOBS_CATEGORY = 167

    const val BOOK_L1_CATEGORY = 201

    const val HOUSE_INTERIOR_CATEGORY = 504

    const val SERVICES_CATEGORY = 1098

    const val BUSINESS_GOODS_CATEGORY = 1085
}
