/*
 * Sends menu clicks to one of two events by option id. Ids from the conversation list menu go to
 * conversationsListMenuEvent, and all other ids go to conversationDetailsMenuEvent.
 */
package com.evtetec.android.feature.chat.views.menu

import androidx.lifecycle.ViewModel
import unnamed.ExpandStateLiveData as SingleLiveEvent

class ConversationsMenuActionsViewModel : ViewModel() {

    val conversationsListMenuEvent = SingleLiveEvent<Int>()

    val conversationDetailsMenuEvent = SingleLiveEvent<Int>()

    /**
     * For example, itemId 2 (payment overview) passes isConversationListMenu and goes to the list
     * event, while 7, or any unknown id, goes to the details event.
     */
    fun publishClick(itemId: Int) {
        if (itemId.isConversationListMenu) // conversation list menu
        {
            conversationsListMenuEvent.value = itemId
        } // conversation details menu
        else conversationDetailsMenuEvent.value = itemId
    }

    companion object {
        /**
         * Ids 1 to 6 are offsets from REMOVE_CONVERSATION_MENU_OPTION_ID (7), so changing 7 shifts
         * them all.
         */
        const val NOTIFICATION_SETTINGS_MENU_OPTION_ID = REMOVE_CONVERSATION_MENU_OPTION_ID - 6
        const val PAYMENT_OVERVIEW_MENU_OPTION_ID = REMOVE_CONVERSATION_MENU_OPTION_ID - 5
        const val MY_REVIEWS_MENU_OPTION_ID = REMOVE_CONVERSATION_MENU_OPTION_ID - 4
        const val ADD_DESCRIPTION_MENU_OPTION_ID = REMOVE_CONVERSATION_MENU_OPTION_ID - 3
        const val USER_INFO_MENU_OPTION_ID = REMOVE_CONVERSATION_MENU_OPTION_ID - 2
        const val REPORT_CONVERSATION_MENU_OPTION_ID = REMOVE_CONVERSATION_MENU_OPTION_ID - 1
        const val REMOVE_CONVERSATION_MENU_OPTION_ID = 7
        const val HELP_AND_INFO_MENU_OPTION_ID = 8
        const val REPORT_USER_MENU_OPTION_ID = HELP_AND_INFO_MENU_OPTION_ID + 1
    }
}
