/*
 * Pairs an optional name and location with an optional action model.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareAction(
    val name: String?,
    val location: String?,
    val action: ActionModel?,
)
