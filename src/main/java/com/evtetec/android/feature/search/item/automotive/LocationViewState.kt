/*
 * Immutable location text and nullable integer distance, each with its own visibility flag.
 */
package com.evtetec.android.feature.search.item.automotive

data class LocationViewState(
    val isLocationVisible: Boolean,
    val location: String,
    val isDistanceVisible: Boolean,
    val distance: Int?,
)
