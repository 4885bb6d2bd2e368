/*
 * Serializable feed entry in which every field has a default, so it can be built with no
 * arguments. Only isFavorite can change after construction, and Jackson reads its getter under the
 * name is_favorite.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.MpPicture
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
    var isFavorite: Boolean = false
) : Serializable
