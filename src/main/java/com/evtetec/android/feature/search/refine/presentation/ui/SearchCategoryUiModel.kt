/*
 * Serializable search category for the refine screen; with the default parentId of 0, both parent
 * flags are true.
 */
package com.evtetec.android.feature.search.refine.presentation.ui

import java.io.Serializable

data class SearchCategoryUiModel(
    val id: Int,
    val name: String,
    val count: Int,
    val parentId: Int? = 0,
    val iconResId: Int? = -1,
) : Serializable {
    val isRoot get() = id == 0
    val isParentCategoryRoot get() = parentId == 0
    /**
     * True for a null, zero or negative parentId.
     */
    val isL1 get() = parentId == null || parentId <= 0
}
