/*
 * Room entity for a row of the locoGroup table, keyed by groupId. It is also Serializable, so it
 * can be passed around whole.
 */
package nl.brisabex.android.datamodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "locoGroup")
data class LocoGroup(
    @PrimaryKey
    var groupId: String = ID_UNKNOWN,
    var userId: String? = MpSettings.getCurrentUserId(),
    var link: String? = null,
    var name: String? = null,
    var avatarUrl: String? = null,
    var badge: Boolean? = false
) : Serializable {

    /**
     * Only link, name and avatarUrl are checked; groupId, userId and badge do not affect validity.
     */
    fun isValid(): Boolean {
        return !link.isNullOrBlank() && !name.isNullOrBlank() && !avatarUrl.isNullOrBlank()
    }

    companion object {
        /**
         * Every group built without an id shares this primary key, so replacing inserts overwrite
         * one another.
         */
        private const val ID_UNKNOWN = "-1"
    }
}
