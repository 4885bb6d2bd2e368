/*
 * Page row holding a list of per-ad action value items.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal data class ActionPageItem(
    val items: List<ActionValuePageItem>,
) : ComparePageItem()
