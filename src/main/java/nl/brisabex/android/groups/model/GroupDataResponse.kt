/*
 * Carries one group's feed listings, title texts, item and member counts, avatar and membership
 * flag as a Serializable object.
 */
package nl.brisabex.android.groups.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import com.evtetec.android.core.datamodel.FeedItem

class GroupDataResponse(
        var listings: MutableList<FeedItem>? = mutableListOf(),
        var title: String? = null,
        var subtitle: String? = null,
        var totalItems: Int = 0,
        var totalMembers: Int = 0,
        var avatar: String? = null
) : Serializable {
    /**
     * Declared in the body with the JSON name "isMember", so it stays out of the constructor and
     * starts as false.
     */
    @JsonProperty("isMember") var isMember: Boolean = false
}
