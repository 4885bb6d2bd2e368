/*
 * Binds a chat system message to its card view: a title, body text, an optional action button, an
 * optional tappable info line, a footer with a theme icon, and a barcode. setSystemMessage is the
 * only entry point and fills header, body, footer and barcode in that order. Each step reads the
 * nested attachment.systemMessage fields and falls back to defaults when they are null. Clicks are
 * routed to the ConversationViewModel, to an ActionPerformer fetched from Koin at click time, or
 * to the navigator. Barcode rendering waits for layout and runs in the view model's coroutine
 * scope, so it can finish after setSystemMessage returns.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.SystemMessageTheme
import com.evtetec.android.core.datamodel.shipping.BarcodeType
import com.evtetec.android.core.ui.view.BarcodeViewMapper
import com.evtetec.android.feature.chat.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.MessageAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.ActionPerformer
import unnamed.AppResources
import unnamed.Barcode
import com.evtetec.android.core.ui.view.BarcodeRenderingConfig
import unnamed.DesignResources
import unnamed.GetBarcodeFromMessage
import unnamed.SingleConversationNavigator
import unnamed.SystemMessageViewHolder

/**
 * Keeps no per-message state and writes everything into the holder passed in, so one instance can
 * bind many recycled holders. KoinComponent supplies get() for the ActionPerformer lookup.
 */
class SystemMessageHelper(
    private val activity: FragmentActivity,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationRouter: SingleConversationNavigator,
    private val messageActionHelper: MessageActionHelper,
    private val getBarcodeViewState: BarcodeViewMapper,
    private val getBarcodeFromMessage: GetBarcodeFromMessage = GetBarcodeFromMessage(),
) : KoinComponent {

    fun setSystemMessage(systemMessageViewHolder: SystemMessageViewHolder, message: Message) {
        setHeader(systemMessageViewHolder, message)
        setBody(systemMessageViewHolder, message)
        setFooter(systemMessageViewHolder, message)
        // The barcode work is launched in the view model's scope, so its lifetime follows the view
        // model rather than this call.
        setBarcodeIfNeeded(systemMessageViewHolder, message, conversationViewModel.viewModelScope)
    }

    private fun setHeader(holder: SystemMessageViewHolder, message: Message) {
        holder.binding.cardView.systemMessageTitleView.text = getSystemMessageHeaderText(message)
    }

    private fun setBody(holder: SystemMessageViewHolder, message: Message) {
        holder.binding.cardView.systemMessageBodyView.text = getSystemMessageBodyText(
            message,
        )
        setBodyAction(holder, message)
        setBodyInfo(holder, message)
    }

    private fun setBodyAction(holder: SystemMessageViewHolder, message: Message) {
        val systemMessageAction = getSystemMessageAction(message)
        val systemMessageActionLabel = getSystemMessageActionLabel(systemMessageAction)
        holder.binding.cardView.systemMessageAction.apply {
            // Visibility depends on the label, not the action. The button is hidden whenever the
            // label resolves to null or empty, for example when there are several actions or the
            // action type is unsupported.
            visibility = if (systemMessageActionLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = systemMessageActionLabel

            setOnClickListener {
                // A non-empty label is only produced for a non-null action, so a visible button
                // always has an action to pass here.
                conversationViewModel.onSmartSuggestionClicked(systemMessageAction!!)
            }
        }
    }

    private fun setBodyInfo(holder: SystemMessageViewHolder, message: Message) {
        val systemMessageInfo = getSystemMessageInfoText(message)
        val systemMessageTheme = message.attachment?.systemMessage?.body?.information
        // The info text uses the link colour only when both link and linkType are non-blank.
        // Otherwise it uses the normal text colour.
        val hasLinkCheck =
            !systemMessageTheme?.link.isNullOrBlank() && !systemMessageTheme?.linkType.isNullOrBlank()

        holder.binding.cardView.systemMessageInfoView.apply {
            text = systemMessageInfo
            visibility = if (systemMessageInfo.isNotBlank()) View.VISIBLE else View.GONE
            setTextColor(
                getColor(
                    if (hasLinkCheck) {
                        DesignResources.ColorIds.signalLinkDefault
                    } else {
                        AppResources.ColorRes.textAndIcons
                    },
                ),
            )

            // The listener is set on every bind. A click does nothing only when information is
            // null.
            setOnClickListener {
                systemMessageTheme?.let { uLink ->
                    if (uLink.linkType == MessageActionHelper.LinkType.ULINK.link) {
                        conversationViewModel.onSmartSuggestionClicked(uLink)
                    }

                    // This runs for every non-null information object, after the view model has
                    // been notified in the ULINK case.
                    get<ActionPerformer>().performAction(uLink, activity, this)
                }
            }
        }
        // INVISIBLE, unlike GONE, keeps the divider's space in the layout when there is no info
        // text.
        holder.binding.cardView.systemMessageDividerView.visibility =
            if (systemMessageInfo.isBlank()) View.INVISIBLE else View.VISIBLE
    }

    private fun setBarcodeIfNeeded(
        holder: SystemMessageViewHolder,
        message: Message,
        scope: CoroutineScope,
    ) {
        // With no barcode in the message, Barcode.NONE is destructured instead, so the render path
        // below still runs.
        val (barcodeType, barcodeValue) = getBarcodeFromMessage(message) ?: Barcode.NONE

        // The view width is only known after layout, so the barcode is rendered once the view is posted.
        holder.binding.cardView.barCodeView.post {
            val width = holder.binding.cardView.barCodeView.width
            val barcodeRenderingConfig = getBarcodeRenderingConfig(barcodeType, width)
            scope.launch {
                // The mapper is called with the value and a config that may be null. The resulting
                // state is shown, and tapping it opens shipping details for this message.
                val barcodeViewState = getBarcodeViewState(barcodeValue, barcodeRenderingConfig)

                holder.binding.cardView.barCodeView.show(barcodeViewState) {
                    singleConversationRouter.startShippingDetailsActivity(message)
                }
            }
        }
    }

    private fun setFooter(holder: SystemMessageViewHolder, message: Message) {
        val systemMessageFooterText = getSystemMessageFooterText(message)
        // Unknown themes give 0, which leaves the ImageView with no drawable.
        holder.binding.cardView.systemMessageFooterImageView.setImageResource(
            getSystemMessageFooterIcon(message),
        )
        holder.binding.cardView.systemMessageFooterView.text = systemMessageFooterText
        // Only the footer text decides visibility, so an icon without text stays hidden.
        holder.binding.cardView.systemMessageFooterLayout.visibility =
            if (systemMessageFooterText.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun getSystemMessageInfoText(message: Message): String {
        // Returns an empty string when the label is missing, so the blank checks in setBodyInfo
        // hide the info view and the divider.
        return message.attachment?.systemMessage?.body?.information?.label ?: ""
    }

    private fun getSystemMessageHeaderText(message: Message): String {
        // Falls back to a string resource when the message has no header title.
        return message.attachment?.systemMessage?.header?.title
            ?: activity.getString(AppResources.StringIds.systemMessageTitle)
    }

    private fun getSystemMessageFooterText(message: Message): String {
        return message.attachment?.systemMessage?.footer?.text ?: ""
    }

    /**
     * Themes are compared as raw strings in this order, and the first match wins.
     */
    private fun getSystemMessageFooterIcon(message: Message): Int {
        return when {
            message.hasTheme(SystemMessageTheme.BRENGER.value) -> AppResources.DrawableIds.logo_brenger
            message.hasTheme(SystemMessageTheme.POSTNL.value) -> AppResources.DrawableIds.logo_postnl_small
            message.hasTheme(SystemMessageTheme.BPOST.value) -> AppResources.DrawableIds.logo_bpost
            message.hasTheme(SystemMessageTheme.DHLNL.value) -> AppResources.DrawableIds.dhl_logo
            else -> 0
        }
    }

    /**
     * Priority is body text, then the attachment's fallback message, then message text, then an
     * empty string. The inner return exits the function as soon as body text exists.
     */
    private fun getSystemMessageBodyText(message: Message): String {
        return message.attachment?.systemMessage?.body?.text?.let {
            return it
        } ?: message.attachment?.fallbackMessage
            ?: message.text
            ?: ""
    }

    /**
     * Body actions are preferred. If they are absent or their count is not exactly one, the
     * top-level message actions are tried. For example, two body actions give null here, so
     * message.actions decides.
     */
    private fun getSystemMessageAction(message: Message): MessageAction? {
        return message.attachment?.systemMessage?.body?.actions?.getActionForSystemMessage()
            ?: message.actions?.getActionForSystemMessage()
    }

    private fun isOtherParticipantReviewable(): Boolean {
        // Comparing with true turns a null conversation or a null flag into false.
        return conversationViewModel.messagesForConversation?.isOtherParticipantReviewable == true
    }

    /**
     * Returns null if the link or label is missing or the action type is not supported in the app.
     * For non-ULINK types the label is returned as it is. For ULINK, the key taken from the link
     * must be non-null, and a review-user key keeps its label only while the other participant is
     * reviewable.
     */
    private fun getSystemMessageActionLabel(systemMessageAction: MessageAction?): String? {
        val link = systemMessageAction?.link ?: return null
        val label = systemMessageAction.label ?: return null
        return if (messageActionHelper.isActionTypeSupportedInApp(systemMessageAction)) {
            if (systemMessageAction.linkType != MessageActionHelper.LinkType.ULINK.link) {
                label
            } else {
                val key = messageActionHelper.getKeyFromULink(link) ?: return null
                if (key == SupportedMessageActionsToDisplay.REVIEW_USER.action) {
                    if (isOtherParticipantReviewable()) {
                        label
                    } else {
                        null
                    }
                } else {
                    label
                }
            }
        } else {
            null
        }
    }
    /**
     * The width is the laid-out view width in pixels. C128 uses aspect ratio 3.5 and scale width
     * 0.8, and QR uses 1.0 and 0.4. Any other type, including null, gives a null config.
     */
    private fun getBarcodeRenderingConfig(
        barcodeType: BarcodeType?,
        width: Int,
    ): BarcodeRenderingConfig? {
        return when (barcodeType) {
            BarcodeType.BARCODE_C128 -> BarcodeRenderingConfig(
                width = width,
                type = BarcodeType.BARCODE_C128,
                aspectRatio = C128_ASPECT_RATIO,
                scaleWidth = C128_SCALE_WIDTH,
            )
            BarcodeType.QR_CODE -> BarcodeRenderingConfig(
                width = width,
                type = BarcodeType.QR_CODE,
                aspectRatio = QR_ASPECT_RATIO,
                scaleWidth = QR_SCALE_WIDTH,
            )
            else -> null
        }
    }

    /**
     * Only a list with exactly one action yields it. Empty lists and lists with several actions
     * give null, so no button appears.
     */
    private fun List<MessageAction>.getActionForSystemMessage(): MessageAction? {
        return if (this.size == 1) {
            this[0]
        } else {
            null
        }
    }

    private fun Message.hasTheme(theme: String): Boolean {
        // A null attachment or systemMessage makes the left side null, and null never equals a
        // non-null theme, so the result is false.
        return this.attachment?.systemMessage?.theme == theme
    }

    /**
     * Resolves a colour resource to an ARGB int, using the activity as the context.
     */
    fun getColor(@ColorRes colorResource: Int) = ContextCompat.getColor(activity, colorResource)

    /**
     * Per-barcode-type rendering values, read only by getBarcodeRenderingConfig.
     */
    companion object {
        const val C128_ASPECT_RATIO = 3.50f
        const val QR_ASPECT_RATIO = 1.0f
        const val C128_SCALE_WIDTH = 0.8f
        const val QR_SCALE_WIDTH = 0.4f
    }
}
