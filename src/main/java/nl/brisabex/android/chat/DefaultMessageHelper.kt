/*
 * Binds a Message to the default chat view holders. It writes the text and shows or hides the
 * message's action views. For the user's own messages it also shows the send-failure views, with
 * click handlers that retry the send through ConversationViewModel.
 */
package nl.brisabex.android.chat

import android.view.View
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.chat.views.DefaultMessageFromYouViewHolder
import nl.brisabex.android.chat.views.DefaultMessageViewHolder
import nl.brisabex.android.datamodel.chat.Message

class DefaultMessageHelper(
    val activity: FragmentActivity,
    val conversationViewModel: ConversationViewModel
) {

    /**
     * The !! throws NullPointerException when no visible conversation id is set. This path runs
     * only when a message has at least one valid action.
     */
    private fun getMessageActionViewController(messageActionHelper: MessageActionHelper): MessageActionViewController =
        MessageActionViewController(
            activity,
            messageActionHelper,
            conversationViewModel,
            conversationViewModel.visibleConversationId.value!!
        )

    private fun resendMessage(
        messageHolder: DefaultMessageFromYouViewHolder,
        message: Message
    ) {
        // The failure views are hidden before the resend starts. They appear again only when the
        // holder is bound again with failedToSend true.
        messageHolder.sendFailure.visibility = View.GONE
        messageHolder.sendFailureIcon.visibility = View.GONE
        conversationViewModel.resendMessage(message)
    }

    private fun setMessageAction(messageHolder: DefaultMessageViewHolder, message: Message) {
        // A null visibleConversation yields false, so the actions are then filtered as for a
        // non-buyer.
        val visibleConversationIsABuyer = conversationViewModel.visibleConversation?.amIBuyer() == true
        // Null actions, or actions with no valid entries, hide the action views.
        message.actions?.let {
            val messageActionHelper = MessageActionHelper()
            val validActions = messageActionHelper
                .getValidActions(visibleConversationIsABuyer, it)
            if (validActions.isNotEmpty()) {
                getMessageActionViewController(messageActionHelper).setActionViews(messageHolder, validActions)
            } else {
                messageHolder.messageActionViews.visibility = View.GONE
            }
        } ?: run {
            messageHolder.messageActionViews.visibility = View.GONE
        }
    }

    private fun setMessageFromYou(
        messageHolder: DefaultMessageFromYouViewHolder, message: Message
    ) {
        // Both outcomes are assigned on every bind, so the visibility matches this message
        // whatever the holder showed before.
        messageHolder.sendFailure.visibility = if (message.failedToSend) View.VISIBLE else View.GONE
        messageHolder.sendFailureIcon.visibility = if (message.failedToSend) View.VISIBLE else View.GONE
        messageHolder.sendFailureIcon.setOnClickListener {
            resendMessage(
                messageHolder,
                message
            )
        }
        messageHolder.sendFailure.setOnClickListener {
            resendMessage(
                messageHolder,
                message
            )
        }
    }

    fun setDefaultTypeMessage(messageHolder: DefaultMessageViewHolder, message: Message) {
        messageHolder.chatMessage.text = message.text
        setMessageAction(messageHolder, message)
        if (message.isMine) {
            // Assumes that every holder bound for a message with isMine true is a
            // DefaultMessageFromYouViewHolder. Any other holder throws ClassCastException here.
            setMessageFromYou(messageHolder as DefaultMessageFromYouViewHolder, message)
        }
    }

}
