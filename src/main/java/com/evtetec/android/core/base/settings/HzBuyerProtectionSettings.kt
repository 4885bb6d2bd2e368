/*
 * Stores two string-set preferences inherited from HzSettings: the users who have seen the
 * buyer-protection new badge, and the conversations that have shown the info modal. Each setter
 * reads the current set, adds one id and writes the whole set back. clear() resets both sets to
 * empty.
 */
package com.evtetec.android.core.base.settings

import android.content.Context

open class HzBuyerProtectionSettings(context: Context) : HzSettings(context) {

    /**
     * Recomputed through getStringSet on every access, and an absent key yields an empty set.
     */
    private val usersThatSeenNewLabel: Set<String>
        get() = getStringSet(USERS_THAT_SEEN_NEW_LABEL, emptySet())
    private val conversationsThatShownBuyerProtectionInfoModal: Set<String>
        get() = getStringSet(CONVERSATIONS_THAT_SHOWN_INFO_MODAL, emptySet())

    open fun clear() {
        set(USERS_THAT_SEEN_NEW_LABEL, emptySet<String>())
        set(CONVERSATIONS_THAT_SHOWN_INFO_MODAL, emptySet<String>())
    }

    open fun isBuyerProtectionNewBadgeSeen(userId: String?): Boolean =
            if (userId == null) {
                false
            } else {
                usersThatSeenNewLabel.contains(userId)
            }

    open fun setBuyerProtectionNewBadgeSeen(userId: String?) {
        // A null user is never recorded, which matches isBuyerProtectionNewBadgeSeen returning
        // false for null.
        if (userId == null) {
            return
        } else {
            set(USERS_THAT_SEEN_NEW_LABEL, usersThatSeenNewLabel.plus(userId))
        }
    }

    open fun isInfoModalShownForConversation(conversationId: String): Boolean =
            conversationsThatShownBuyerProtectionInfoModal.contains(conversationId)

    open fun setInfoModalShownForConversation(conversationId: String) {
        set(CONVERSATIONS_THAT_SHOWN_INFO_MODAL, conversationsThatShownBuyerProtectionInfoModal.plus(conversationId))
    }

    companion object {
        const val USERS_THAT_SEEN_NEW_LABEL = "users_that_seen_new_label"
        const val CONVERSATIONS_THAT_SHOWN_INFO_MODAL = "conversations_that_shown_info_modal"
    }
}
