/*
 * Describes one feed entry with identity, title, category, price, picture and tracking fields; the
 * getter annotation serializes isFavorite under is_favorite.
 */
package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class FeedItem(
    val urn: String = "",
    val title: String = "",
    val categoryId: Int = 0,
    val price: AdPrice? = null,
    val picture: MpPicture? = null,
    val correlationId: String? = null,
    val casTrackingData: String? = null,
    val pageLocation: String? = null,
    @get:JsonProperty("is_favorite")
    var isFavorite: Boolean = false,
) : Serializable
