/*
 * Immutable serializable pair of a feed id and a category id, both required.
 */
package com.evtetec.android.core.datamodel.feeds

import java.io.Serializable

data class CategoryFeed(
    val feedId: String,
    val categoryId: String,
) : Serializable
