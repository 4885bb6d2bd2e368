/*
 * Immutable serializable pairing of a feed id with a category id.
 */
package nl.brisabex.android.features.feeds.model

import java.io.Serializable

data class CategoryFeed(
    val feedId: String,
    val categoryId: String,
) : Serializable
