/*
 * Serializable category row whose level comes from parentId. A null or non-positive parentId makes
 * isL1 true, but isParentCategoryRoot needs exactly 0, so a parentId of -3 satisfies only isL1.
 */
package com.evtetec.android.feature.search.refine.presentation

import java.io.Serializable

data class SearchCategoryUiModel(
        val id: Int,
        val name: String,
        val count: Int,
        val parentId: Int? = 0,
        val iconResId: Int? = -1,
) : Serializable {

        fun isL1(): Boolean {
                return parentId == null || parentId <= 0
        }

        fun isParentCategoryRoot(): Boolean {
                return parentId != null && parentId == 0
        }

        fun isRoot(): Boolean {
                return id == 0
        }
}
