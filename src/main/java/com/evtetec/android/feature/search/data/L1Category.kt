/*
 * Holds a category's main, sub and parent ids with its count, all nullable.
 */
package com.evtetec.android.feature.search.data

import java.io.Serializable

data class L1Category(
    val mainCategoryId: Int? = null,
    val subCategoryId: Int? = null,
    val parentCategoryId: Int? = null,
    val count: Int? = null,
) : Serializable
