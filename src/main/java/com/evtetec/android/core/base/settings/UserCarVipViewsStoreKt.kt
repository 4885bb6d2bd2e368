/*
 * Shared constants for the car VIP views store: the preference file name, key prefixes, the
 * required view count and the minimum days between CES showings.
 */
@file:JvmName("UserCarVipViewsStoreKt")

package com.evtetec.android.core.base.settings

internal const val CAR_VIP_VIEWS_STORE = "car_vip_views_store"
internal const val CAR_VIP_VIEWS = "car_vip_views"
internal const val CAR_VIP_VIEWS_REQUIRED_COUNT = 3
internal const val CAR_VIP_VIEWS_MIN_FREQUENCY_DAYS = 90
internal const val CES_SHOWED_TIMESTAMP = "timestamp"
