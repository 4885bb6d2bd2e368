/*
 * Binds chat message rows for one conversation. Each public setLayoutFor method first hands the
 * message content to one per-kind helper built in the constructor. It then applies shared
 * decoration: the time label and a date header when the day changes from the previous message. Own
 * messages also get a read icon and status label. Text, address and image rows also get an avatar
 * and a bottom spacer. Adapter positions are offset by headerCount, so position p shows messages[p
 * - headerCount], and the context property is set during construction and read only by the bind
 * methods afterwards.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.ui.view.BarcodeViewMapper
import com.evtetec.android.feature.chat.ConversationViewModel
import nl.brisabex.android.chat.AddressMessageHelper

import java.util.Calendar

import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message

import unnamed.ChatMessageViewHolder
import unnamed.ChatMessageViewHolder2
import unnamed.ChatMessageViewHolder3
import unnamed.ChatMessageViewHolder4
import unnamed.ChatMessageViewHolder5
import unnamed.ChatTimestampFormatter
import unnamed.ImageMessageViewHolder
import unnamed.ImageMessageViewHolderMine
import unnamed.MessageViewBinder
import unnamed.MpApplication
import unnamed.PaymentProposalViewHolder
import unnamed.PaymentRequestViewHolder
import unnamed.ProfilePictureHelper
import unnamed.ResourceIds8
import unnamed.SingleConversationNavigator
import unnamed.SystemMessageViewHolder
import nl.brisabex.android.chat.UnknownAttachmentMessageHelper
import com.evtetec.android.core.utils.toCalendar

/**
 * headerCount is the number of adapter positions before the first message, and bind methods
 * subtract it to index the message list. A null userInfo hides every avatar.
 */
class ChatAdapterHelper(
    conversation: Conversation,
    conversationViewModel: ConversationViewModel,
    singleConversationRouter: SingleConversationNavigator,
    activity: FragmentActivity,
    private val headerCount: Int,
    private val userInfo: UserInfo?,
) {

    /**
     * The content binders, one per message kind, are created once and reused on every bind. Each
     * public setLayoutFor method calls exactly one of them before the shared decoration.
     */
    private val defaultMessageHelper = MessageViewBinder(activity, conversationViewModel)

    private val addressMessageHelper = AddressMessageHelper()

    /**
     * Uses the application-wide image manager; retryImageDownloadAfterAcceptingPermission forwards
     * to this helper.
     */
    private val imageMessageHelper = ImageMessageHelper(
        activity,
        conversation,
        conversationViewModel,
        MpApplication.getInstance().imageManager,
    )

    private val paymentMessageHelper = PaymentRequestMessageHelper(
        activity,
        singleConversationRouter,
        conversation,
        conversationViewModel,
    )

    private val paymentProposalViewHelperNew =
        PaymentProposalViewHelper(activity, conversation, conversationViewModel)

    /**
     * Built with its own MessageActionHelper and BarcodeViewMapper instances, which no other
     * helper here receives.
     */
    private val systemMessageHelper =
        SystemMessageHelper(activity, conversationViewModel, singleConversationRouter, MessageActionHelper(), BarcodeViewMapper())
    private val unknownAttachmentMessageHelper = UnknownAttachmentMessageHelper(activity)

    /**
     * Adapter position headerCount is the first message and always gets a header. Otherwise the
     * previous message is messages[index - headerCount - 1]. For example, with headerCount 1 and
     * index 3, messages[1] is compared with this one. The YEAR and DAY_OF_YEAR fields of the two dates
     * are compared.
     */
    private fun canShowHeader(index: Int, message: Message, messages: List<Message>) =
        if (index == headerCount) {
            true
        } else {
            // The position is never below headerCount here, because showDateHeader returns early
            // for those positions and index == headerCount takes the first branch, so this index
            // is at least 0.
            val calendar1 = messages[index - headerCount - 1].receivedDate.toCalendar()
            val calendar2 = message.receivedDate.toCalendar()
            // Calendar fields are compared rather than elapsed time, so 23:59 and 00:01 on
            // consecutive days get a header. YEAR is checked too because the same DAY_OF_YEAR
            // recurs every year.
            calendar1[Calendar.YEAR] != calendar2[Calendar.YEAR] ||
                calendar1[Calendar.DAY_OF_YEAR] != calendar2[Calendar.DAY_OF_YEAR]
        }

    /**
     * Hides the avatar unless userInfo has a non-blank profile picture. A null view is ignored.
     */
    private fun setAvatar(imageView: ImageView?) {
        if (imageView == null) return

        // Set avatar image if set, otherwise hide the container.
        if ((userInfo == null) || (userInfo.profilePicture == null || userInfo.profilePicture!!.isBlank())) {
            imageView.visibility = GONE
        } else {
            imageView.visibility = VISIBLE

            val imageManager = MpApplication.getInstance().imageManager
            // The URL comes from userInfo, not from the message, so every own message shows the
            // same picture.
            val profilePictureUrl = ProfilePictureHelper.getProfilePictureUrlForNavigationDrawer(userInfo)

            // The bitmap loads in the background; the view is already visible before it arrives.
            imageManager.loadBitmapInBackground(
                profilePictureUrl,
                imageView,
                null,
                null,
            )
        }
    }

    /**
     * The timestamp text is written even for deleted messages, which only hide it. The date header
     * is decided independently of deleted.
     */
    private fun setDateAndTime(
        timestamp: TextView,
        dateHeader: TextView,
        message: Message,
        messages: List<Message>?,
        holderPosition: Int,
        deleted: Boolean,
    ) {
        val messageTimestamp = ChatTimestampFormatter.getMessagesDisplayTime(
            context,
            message.receivedDate,
        )

        timestamp.text = messageTimestamp
        timestamp.visibility = if (deleted) GONE else VISIBLE

        showDateHeader(message, messages, holderPosition, dateHeader)
    }

    /**
     * Callers pass deleted and endOfList as hasDate and hasTimestamp. The spacer is hidden only
     * when both are true, so deleted=true with endOfList=false leaves it VISIBLE.
     */
    private fun setMessageBottomSpace(hasDate: Boolean, hasTimestamp: Boolean, space: Space) {
        space.visibility = if (hasDate && hasTimestamp) {
            GONE
        } else {
            VISIBLE
        }
    }

    private fun setMessageReadIndicatorIcon(
        @DrawableRes drawableResource: Int,
        imageView: ImageView,
    ) {
        // Showing first makes an indicator hidden by an earlier call reappear before its icon is
        // replaced.
        showMessageReadIndicator(true, imageView)
        imageView.setImageResource(drawableResource)
    }

    private fun setMessageStatusText(statusView: TextView, message: Message) {
        // Made visible up front so a label hidden by an earlier call shows again; only the
        // fallthrough branch hides it.
        statusView.visibility = VISIBLE
        // Read status wins over sending status: a read message shows the read text whatever its
        // sendingStatus is.
        if (message.isRead) {
            statusView.text = context.getString(ResourceIds8.StringIds.messageStatusRead)
        } else {
            when (message.sendingStatus) {
                Message.SendingStatus.SYNCED -> {
                    statusView.text = context.getString(ResourceIds8.StringIds.messageStatusDelivered)
                }

                Message.SendingStatus.SENT -> {
                    statusView.text = context.getString(ResourceIds8.StringIds.messageStatusSent)
                }
                else -> {
                    // Statuses other than SYNCED and SENT hide the label instead of showing text.
                    statusView.visibility = GONE
                }
            }
        }
    }

    private fun setReadIndicator(imageView: ImageView, message: Message) {
        // This uses the same precedence as setMessageStatusText: read comes first, then SYNCED and
        // SENT each map to their icon. Anything else hides the icon, so the icon and the label are
        // shown in the same cases.
        if (message.isRead) {
            setMessageReadIndicatorIcon(
                ResourceIds8.DrawableResources.message_read,
                imageView,
            )
        } else {
            when (message.sendingStatus) {
                Message.SendingStatus.SYNCED -> {
                    setMessageReadIndicatorIcon(
                        ResourceIds8.DrawableResources.message_synced,
                        imageView,
                    )
                }
                Message.SendingStatus.SENT -> {
                    setMessageReadIndicatorIcon(
                        ResourceIds8.DrawableResources.message_sent,
                        imageView,
                    )
                }
                else -> {
                    showMessageReadIndicator(false, imageView)
                }
            }
        }
    }

    /**
     * A failed send or a deleted message hides the avatar, read icon and status label together.
     * Otherwise all three are refreshed from userInfo and the message status.
     */
    private fun setReadIndicatorAndAvatarForYou(message: Message, avatar: ImageView, readIndicator: ImageView, statusView: TextView, deleted: Boolean) {
        if (message.failedToSend || deleted) {
            showMessageReadIndicator(false, readIndicator)

            avatar.visibility = GONE
            statusView.visibility = GONE
        } else {
            setAvatar(avatar)
            setReadIndicator(readIndicator, message)
            setMessageStatusText(statusView, message)
        }
    }

    private fun showDateHeader(
        currentMessage: Message,
        messages: List<Message>?,
        holderPosition: Int,
        chatDateTimeHeader: TextView,
    ) {
        // With no message list the header is not touched, so it keeps whatever visibility and text
        // it already had.
        if (messages == null) return

        // Header positions carry no message, so no date header is decided for them.
        if (holderPosition < headerCount) return

        // Show a date header in between messages of different days.
        if (canShowHeader(holderPosition, currentMessage, messages)) {
            // The header text is the date of the current message, the first one of that day.
            chatDateTimeHeader.visibility = VISIBLE
            chatDateTimeHeader.text = ChatTimestampFormatter.getMessagesHeader(currentMessage.receivedDate)
        } else {
            chatDateTimeHeader.visibility = GONE
        }
    }

    private fun showMessageReadIndicator(show: Boolean, imageView: ImageView) {
        imageView.visibility = if (show) VISIBLE else GONE
    }

    fun retryImageDownloadAfterAcceptingPermission() {
        imageMessageHelper.retryImageDownloadAfterAcceptingPermission()
    }

    public fun setLayoutForAddressMessage(
        messageHolder: ChatMessageViewHolder3,
        message: Message,
        messages: List<Message>?,
        holderPosition: Int,
        deleted: Boolean,
        endOfList: Boolean,
    ) {
        // Content is bound first; the shared time, header and indicator handling below runs after
        // it on every call.
        addressMessageHelper.setAddressMessage(messageHolder, message)

        setDateAndTime(
            messageHolder.chatMessageTimestamp,
            messageHolder.chatDateTimeHeader,
            message,
            messages,
            holderPosition,
            deleted,
        )

        if (message.isMine()) {
            // Smart cast: an own address message must be bound to a ChatMessageViewHolder2,
            // otherwise this throws ClassCastException. Messages from others skip the avatar, read
            // icon and status label.
            messageHolder as ChatMessageViewHolder2
            setReadIndicatorAndAvatarForYou(
                message,
                messageHolder.userAvatarLoggedIn,
                messageHolder.messageReadIndicator,
                messageHolder.messageStatusText,
                deleted,
            )
        }

        // The spacer is hidden only for a deleted message at the end of the list.
        setMessageBottomSpace(deleted, endOfList, messageHolder.messageTextBottomSpace)
    }

    fun setLayoutForDefaultMessageType(messageHolder: ChatMessageViewHolder5, message: Message, messages: List<Message>?, holderPosition: Int, deleted: Boolean, endOfList: Boolean) {
        defaultMessageHelper.setDefaultTypeMessage(messageHolder, message)

        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader, message, messages, holderPosition, deleted)

        if (message.isMine()) {
            // An own default message must use a ChatMessageViewHolder4 holder, or this cast throws
            // ClassCastException.
            messageHolder as ChatMessageViewHolder4
            setReadIndicatorAndAvatarForYou(message, messageHolder.avatar, messageHolder.messageReadIndicator, messageHolder.messageStatusText, deleted)
        }

        setMessageBottomSpace(deleted, endOfList, messageHolder.messageTextBottomSpace)
    }

    fun setLayoutForImageMessage(messageHolder: ImageMessageViewHolder, message: Message, messages: List<Message>?, holderPosition: Int, deleted: Boolean, endOfList: Boolean) {
        imageMessageHelper.setImageTypeMessage(messageHolder, message)

        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader, message, messages, holderPosition, deleted)

        if (message.isMine()) {
            // An own image message uses the thumbnail read indicator of an
            // ImageMessageViewHolderMine; any other holder type throws ClassCastException here.
            messageHolder as ImageMessageViewHolderMine
            setReadIndicatorAndAvatarForYou(message, messageHolder.userAvatarLoggedIn, messageHolder.messageThumbnailReadIndicator, messageHolder.messageStatusText, deleted)
        }

        setMessageBottomSpace(deleted, endOfList, messageHolder.messageTextBottomSpace)
    }

    fun setLayoutForPaymentProposalMessage(
        messageHolder: PaymentProposalViewHolder,
        message: Message,
        messages: List<Message>?,
        holderPosition: Int,
        showMpPayActions: Boolean,
        sendingOngoing: Boolean,
        freezeLayout: Boolean,
    ) {
        // The buyer layout is used when showMpPayActions is true and the seller layout otherwise.
        // sendingOngoing is only passed through to the chosen helper.
        if (showMpPayActions) {
            paymentProposalViewHelperNew.setPaymentProposalForBuyer(
                messageHolder,
                message,
                sendingOngoing,
            )
        } else {
            paymentProposalViewHelperNew.setPaymentProposalForSeller(
                messageHolder,
                message,
                sendingOngoing,
            )
        }

        // Own, unfrozen messages put the time on the right with the read icon and status label.
        // Everything else uses the left time label with both indicators hidden. freezeLayout is
        // passed as the deleted flag, so a frozen message also hides the left time. An own message
        // with freezeLayout=true therefore shows neither time label.
        if (message.isMine() && !freezeLayout) {
            setReadIndicator(messageHolder.paymentReadIndicator, message)
            setMessageStatusText(messageHolder.chatMessageStatusText, message)
            setDateAndTime(
                messageHolder.chatMessageTimestamp,
                messageHolder.chatDateTimeHeader,
                message,
                messages,
                holderPosition,
                freezeLayout,
            )
            // Each holder carries both time labels, so the unused side is hidden explicitly.
            messageHolder.chatMessageTimestampLeft.visibility = GONE
        } else {
            messageHolder.paymentReadIndicator.visibility = GONE
            messageHolder.chatMessageStatusText.visibility = GONE
            setDateAndTime(
                messageHolder.chatMessageTimestampLeft,
                messageHolder.chatDateTimeHeader,
                message,
                messages,
                holderPosition,
                freezeLayout,
            )
            messageHolder.chatMessageTimestamp.visibility = GONE
        }
    }

    fun setLayoutForPaymentRequestMessage(
        messageHolder: PaymentRequestViewHolder,
        message: Message,
        messages: List<Message>?,
        holderPosition: Int,
        showMpPayActions: Boolean,
        sendingOngoing: Boolean,
        freezeLayout: Boolean,
    ) {
        // This follows the same layout rules as setLayoutForPaymentProposalMessage, with the
        // payment-request helper binding the content.
        if (showMpPayActions) {
            paymentMessageHelper.setBuyerPaymentRequestMessage(
                messageHolder,
                message,
                sendingOngoing,
            )
        } else {
            paymentMessageHelper.setSellerPaymentRequestMessage(
                messageHolder,
                message,
                sendingOngoing,
            )
        }

        // As for proposals, an own message with freezeLayout true falls to the else branch, and
        // its left time label is hidden as well.
        if (message.isMine() && !freezeLayout) {
            setReadIndicator(messageHolder.paymentReadIndicator, message)
            setMessageStatusText(messageHolder.chatMessageStatusText, message)
            setDateAndTime(
                messageHolder.chatMessageTimestamp,
                messageHolder.chatDateTimeHeader,
                message,
                messages,
                holderPosition,
                freezeLayout,
            )
            messageHolder.chatMessageTimestampLeft.visibility = GONE
        } else {
            messageHolder.paymentReadIndicator.visibility = GONE
            messageHolder.chatMessageStatusText.visibility = GONE
            setDateAndTime(
                messageHolder.chatMessageTimestampLeft,
                messageHolder.chatDateTimeHeader,
                message,
                messages,
                holderPosition,
                freezeLayout,
            )
            messageHolder.chatMessageTimestamp.visibility = GONE
        }
    }

    fun setLayoutForSystemMessage(messageHolder: SystemMessageViewHolder, message: Message, messages: List<Message>?, holderPosition: Int, deleted: Boolean) {
        systemMessageHelper.setSystemMessage(messageHolder, message)
        // These views are reached through the holder's binding. No read indicator, avatar or
        // bottom spacer is set for system messages.
        val timestamp = messageHolder.binding.timestamp.chatMessageTimestamp
        val dateTimeHeader = messageHolder.binding.dateTimeHeader.chatDateTimeHeader
        setDateAndTime(timestamp, dateTimeHeader, message, messages, holderPosition, deleted)
    }

    fun setLayoutForUnknownAttachmentType(messageHolder: ChatMessageViewHolder, message: Message, messages: List<Message>?, holderPosition: Int, deleted: Boolean) {
        // Only content, time label and date header are bound; own messages get no read indicator
        // or avatar here.
        unknownAttachmentMessageHelper.setUnknownAttachmentMessage(messageHolder, message)
        setDateAndTime(messageHolder.chatMessageTimestampView, messageHolder.chatDateTimeHeader, message, messages, holderPosition, deleted)
    }

    /**
     * Declared after the helpers, which take activity directly. It is read only inside bind
     * methods, which run after construction has finished.
     */
    private val context: Context = activity
}
