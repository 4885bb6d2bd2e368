/*
 * Fills a system-message card in the chat from a Message: setSystemMessage sets up the header,
 * body, footer and barcode in turn. Each step reads the optional attachment.systemMessage fields
 * and falls back to defaults when a field is missing. A "postnl" theme on the system message
 * switches icons and colours. Taps on the action button and the info line go to the
 * ConversationViewModel, and the info line also goes to ActionPerformer. A tap on the barcode
 * opens shipping details through the router. Text and visibility are assigned on every call, not
 * only when data is present.
 */
package nl.brisabex.android.chat.systemmsg

import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.views.SystemMessageViewHolder
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.MessageAction
import nl.brisabex.android.datamodel.action.ActionPerformer
import nl.brisabex.android.utils.widgets.BarcodeGenerator

class SystemMessageHelper(
    private val activity: FragmentActivity,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationRouter: SingleConversationRouter,
    private val messageActionHelper: MessageActionHelper,
    private val barcodeGenerator: BarcodeGenerator
) {

    companion object {

        /**
         * Compared against systemMessage.theme in hasTheme; any other value, or no theme at all,
         * gives the default brand look.
         */
        const val POSTNL_THEME = "postnl"
    }

    /**
     * Called once per bound message; the four steps write to separate views of the card.
     */
    fun setSystemMessage(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        setHeader(systemMessageViewHolder, message)
        setBody(systemMessageViewHolder, message)
        setFooter(systemMessageViewHolder, message)
        setBarcodeIfNeeded(systemMessageViewHolder, message)
    }

    
    /**
     * An action on the attachment body wins over the message's own actions. Either list counts
     * only when it has exactly one entry, so an attachment list of two yields null and the lookup
     * falls through to message.actions.
     */
    private fun getSystemMessageAction(message: Message): MessageAction? {
        val actionFromAttachment = message.attachment?.systemMessage?.body?.actions?.let { getActionForSystemMessage(it) }
        if (actionFromAttachment != null) {
            return actionFromAttachment
        }
        return message.actions?.let { getActionForSystemMessage(it) }
    }

    
    /**
     * Returns the label to show, or null to hide the button. The action needs a link, a label and
     * a type supported in the app. A non-ULINK action then shows its label directly. A ULINK must
     * yield a key, and the review-user key is shown only when the other participant can be
     * reviewed.
     */
    private fun getSystemMessageActionLabel(systemMessageAction: MessageAction?): String? {
        val link = systemMessageAction?.link
        val label = systemMessageAction?.label
        if (systemMessageAction == null || link == null || label == null ||
            !messageActionHelper.isActionTypeSupportedInApp(systemMessageAction)) {
            return null
        }
        return if (systemMessageAction.linkType != MessageActionHelper.LinkType.ULINK.link) {
            label
        } else {
            val key = messageActionHelper.getKeyFromULink(link)
            if (key != null &&
                (key != SupportedMessageActionsToDisplay.REVIEW_USER.action || isOtherParticipantReviewable())) {
                label
            } else {
                null
            }
        }
    }

    
    /**
     * An empty string here means no barcode; setBarcodeIfNeeded treats it as blank and hides the
     * barcode view.
     */
    private fun getSystemMessageBarcodeText(message: Message): String =
        message.attachment?.systemMessage?.body?.barcodeC128?.value ?: ""


    
    /**
     * Text is picked in this order: the system message body text, the attachment's fallback
     * message, the plain message text, then empty. For example, a message without an attachment
     * shows message.text.
     */
    private fun getSystemMessageBodyText(message: Message): String {
        val attachment = message.attachment
        val systemMessage = attachment?.systemMessage
        val systemMessageBody = systemMessage?.body
        var messageText: String? = null
        if (attachment != null && systemMessage != null && systemMessageBody != null) {
            messageText = systemMessageBody.text
        }
        return messageText ?: attachment?.fallbackMessage ?: message.text ?: ""
    }

    
    /**
     * 0 names no drawable, so setImageResource in setFooter leaves the footer image empty for
     * unthemed messages.
     */
    private fun getSystemMessageFooterIcon(message: Message): Int =
        if (hasTheme(message, POSTNL_THEME)) R.drawable.logo_postnl_small else 0

    
    private fun getSystemMessageFooterText(message: Message): String =
        message.attachment?.systemMessage?.footer?.text ?: ""

    
    private fun getSystemMessageHeaderIcon(message: Message): Int =
        if (hasTheme(message, POSTNL_THEME)) R.drawable.logo_postnl_flat else R.drawable.brand_icon

    
    private fun getSystemMessageHeaderText(message: Message): String =
        message.attachment?.systemMessage?.header?.title ?: activity.getString(R.string.systemMessageTitle)

    @ColorRes
    
    private fun getSystemMessageHeaderTextColor(message: Message): Int =
        if (hasTheme(message, POSTNL_THEME)) R.color.textAndIconsInverse else R.color.textAndIcons

    
    private fun getSystemMessageInfoText(message: Message): String =
        message.attachment?.systemMessage?.body?.information?.label ?: ""

    @ColorRes
    
    private fun getSystemMessageThemeColor(message: Message): Int =
        if (hasTheme(message, POSTNL_THEME)) R.color.postNLTheme else R.color.textAndIconsInverse

    
    /**
     * The theme string is compared as given, so any theme could be checked, though callers pass
     * POSTNL_THEME. A missing attachment or system message gives a null theme and so false.
     */
    private fun hasTheme(message: Message, postnlTheme: String): Boolean {
        val attachment = message.attachment
        val systemMessage = attachment?.systemMessage
        val theme = if (attachment == null || systemMessage == null) null else systemMessage.theme
        return theme == postnlTheme
    }

    
    /**
     * False while the conversation's messages are not loaded, which hides a review-user action.
     */
    private fun isOtherParticipantReviewable(): Boolean =
        conversationViewModel.messagesForConversation?.isOtherParticipantReviewable() ?: false

    
    /**
     * The text, visibility and click target all follow the barcode value. With a blank value the
     * view is hidden, and no listener or bitmap is set.
     */
    private fun setBarcodeIfNeeded(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        val barcodeText = getSystemMessageBarcodeText(message)

        with(systemMessageViewHolder.binding.cardView) {
            barCodeView.binding.barcodeText.text = barcodeText
            barCodeView.visibility = if (barcodeText.isNotBlank()) View.VISIBLE else View.GONE

            if (barcodeText.isNotBlank()) {
                barCodeView.setOnClickListener {
                    singleConversationRouter.startShippingDetailsActivity(message)
                }

                // The image view's size is only known after layout
                barCodeView.binding.barcodeImage.post {
                    barCodeView.binding.barcodeImage.setImageBitmap(barcodeGenerator.getBarCode128Bitmap(barcodeText, barCodeView.binding.barcodeImage.width, barCodeView.binding.barcodeImage.height))
                }
            }
        }
    }

    
    private fun setBody(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        with (systemMessageViewHolder.binding.cardView) {
            // The barcode strip gets the theme colour here, before setBarcodeIfNeeded decides
            // whether it is shown.
            barCodeView.setBackgroundColor(getColor(getSystemMessageThemeColor(message)))
            systemMessageBodyView.text = getSystemMessageBodyText(message)
        }

        setBodyAction(systemMessageViewHolder, message)
        setBodyInfo(systemMessageViewHolder, message)
    }

    private fun setBodyAction(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        val systemMessageAction = getSystemMessageAction(message)
        val systemMessageActionLabel = getSystemMessageActionLabel(systemMessageAction)

        with(systemMessageViewHolder.binding.cardView.systemMessageAction) {
            // Visibility comes from the label alone. The label is null whenever the action is
            // null, so the button can only be tapped when getSystemMessageAction found an action.
            visibility = if (systemMessageActionLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = systemMessageActionLabel
            setOnClickListener {
                conversationViewModel.onSmartSuggestionClicked(systemMessageAction!!)
            }
        }
    }

    private fun setBodyInfo(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        val systemMessageInfoText = getSystemMessageInfoText(message)
        val attachment = message.attachment
        val systemMessage = attachment?.systemMessage
        val systemMessageBody = systemMessage?.body
        // Info is the body's information action. It counts as a link only when both link and
        // linkType are non-blank, and then the text takes the action colour instead of the normal
        // text colour.
        val info = if (attachment == null || systemMessage == null || systemMessageBody == null)
            null else systemMessageBody.information
        val infoLink = info?.link
        val infoLinkType = info?.linkType
        val isValidInfoLink = info != null && !infoLink.isNullOrBlank() && !infoLinkType.isNullOrBlank()
        with (systemMessageViewHolder.binding.cardView.systemMessageInfoView) {
            text = systemMessageInfoText
            visibility = if (systemMessageInfoText.isNotBlank()) View.VISIBLE else View.GONE
            setTextColor(getColor(if (isValidInfoLink) R.color.action else R.color.textAndIcons))
            // A ULINK info is first reported to the view model and is then also passed to
            // ActionPerformer. Any other link type goes only to ActionPerformer, and with no info
            // the tap does nothing.
            setOnClickListener {
                if (info != null && info.linkType == MessageActionHelper.LinkType.ULINK.link) {
                    conversationViewModel.onSmartSuggestionClicked(info)
                }
                info?.let { ActionPerformer.perform(it, activity, systemMessageViewHolder.binding.cardView.systemMessageInfoView) }
            }
        }

        // The divider follows the info text, so it disappears together with the info line.
        systemMessageViewHolder.binding.cardView.systemMessageDividerView.visibility = if (systemMessageInfoText.isBlank()) View.GONE else View.VISIBLE
    }

    
    private fun setFooter(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        val systemMessageFooterText = getSystemMessageFooterText(message)
        with(systemMessageViewHolder.binding.cardView) {
            systemMessageFooterImageView.setImageResource(getSystemMessageFooterIcon(message))
            systemMessageFooterView.text = systemMessageFooterText
            systemMessageFooterView.visibility = if (systemMessageFooterText.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    
    private fun setHeader(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        // The header icon is looked up by id on the item view rather than through the card
        // binding.
        systemMessageViewHolder.itemView.findViewById<ImageView>(R.id.systemMessageIconView).setImageResource(getSystemMessageHeaderIcon(message))
        with (systemMessageViewHolder.binding.cardView) {
            systemMessageTitleView.text = getSystemMessageHeaderText(message)
            systemMessageHeaderView.setBackgroundColor(getColor(getSystemMessageThemeColor(message)))
            systemMessageTitleView.setTextColor(getColor(getSystemMessageHeaderTextColor(message)))
        }
    }

    /**
     * Resolves a colour resource against the activity; the setters use it for themed backgrounds
     * and text colours.
     */
    fun getColor(@ColorRes color: Int) = ContextCompat.getColor(activity, color)

    // Only a single action is shown on a system message
    private fun getActionForSystemMessage(actions: kotlin.collections.List<MessageAction>?): MessageAction? =
        if (actions?.size == 1) actions[0] else null
}
