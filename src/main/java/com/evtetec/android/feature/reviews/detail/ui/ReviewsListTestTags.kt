/*
 * Holds a constant tag string that UI tests use to find an element.
 */
package com.evtetec.android.feature.reviews.detail.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ReviewsListTestTags {
    const val EMPTY_VIEW = "EmptyView"
}
