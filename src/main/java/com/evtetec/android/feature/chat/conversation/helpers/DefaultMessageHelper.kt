/*
 * Binds a default message into its view holder: it sets the text, shows the message's action
 * buttons after filtering them for the user's buyer or seller role, and for the user's own
 * messages shows a send-failure text and icon that resend the message when tapped. It reads the
 * visible conversation from the shared view model both to work out the role and to build the
 * action controller.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.controllers.MessageActionViewController
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.views.DefaultMessageFromYouViewHolder
import nl.brisabex.android.chat.views.DefaultMessageViewHolder
import nl.brisabex.android.datamodel.chat.Message

class DefaultMessageHelper(val activity: FragmentActivity, val conversationViewModel: ConversationViewModel) {

    /**
     * A new action controller is built for each message that has valid actions; the visible
     * conversation id must already hold a value when this runs.
     */
    private fun getMessageActionViewController(messageActionHelper: MessageActionHelper): MessageActionViewController {
        return MessageActionViewController(
            activity,
            messageActionHelper,
            conversationViewModel,
            conversationViewModel.visibleConversationId.value!!
        )
    }

    private fun resendMessage(defaultMessageHolder: DefaultMessageFromYouViewHolder, message: Message) {
        // Both failure views are hidden before the resend is requested, so the indicator
        // disappears at once; a later bind shows it again if the message still has failedToSend
        // set.
        defaultMessageHolder.sendFailure.visibility = View.GONE
        defaultMessageHolder.sendFailureIcon.visibility = View.GONE

        conversationViewModel.resendMessage(message)
    }

    private fun setMessageAction(messageViewHolder: DefaultMessageViewHolder, message: Message) {
        // With no visible conversation the user is treated as not the buyer when actions are
        // filtered.
        val isBuyer = conversationViewModel.visibleConversation?.amIBuyer() ?: false

        val actions = message.actions
        // A message with no actions at all hides the action area, the same as when every action is
        // filtered out.
        if (actions != null) {
            val messageActionHelper = MessageActionHelper()
            val validMessageActions = messageActionHelper.getValidActions(isBuyer, actions)
            // If every action is filtered out for this role, the action area is hidden.
            if (!validMessageActions.isEmpty()) {
                getMessageActionViewController(messageActionHelper).setActionViews(messageViewHolder, validMessageActions)
            } else {
                messageViewHolder.messageActionViews.visibility = View.GONE
            }
        } else {
            messageViewHolder.messageActionViews.visibility = View.GONE
        }
    }

    private fun setMessageFromYou(defaultMessageFromYouViewHolder: DefaultMessageFromYouViewHolder, message: Message) {
        defaultMessageFromYouViewHolder.sendFailure.visibility = if (message.failedToSend) View.VISIBLE else View.GONE
        defaultMessageFromYouViewHolder.sendFailureIcon.visibility = if (message.failedToSend) View.VISIBLE else View.GONE
        // Both the icon and the text resend the message, and the listeners capture the message
        // bound in this call.
        defaultMessageFromYouViewHolder.sendFailureIcon.setOnClickListener { resendMessage(defaultMessageFromYouViewHolder, message) }
        defaultMessageFromYouViewHolder.sendFailure.setOnClickListener { resendMessage(defaultMessageFromYouViewHolder, message) }
    }

    fun setDefaultTypeMessage(defaultMessageHolder: DefaultMessageViewHolder, message: Message) {
        defaultMessageHolder.chatMessage.text = message.text

        setMessageAction(defaultMessageHolder, message)

        // Messages marked isMine must be bound into a DefaultMessageFromYouViewHolder, since the
        // holder is cast here.
        if (message.isMine) {
            setMessageFromYou(defaultMessageHolder as DefaultMessageFromYouViewHolder, message)
        }
    }
}
