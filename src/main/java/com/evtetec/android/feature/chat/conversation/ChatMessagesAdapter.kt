/*
 * Feeds a RecyclerView with a chat conversation: adapter position 0 holds a header, and every
 * later position maps to the message at list index position minus one. getItemViewType sorts each
 * message into a view type by attachment kind and sender. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts it back by that same type. Layout work is handed to
 * ChatAdapterHelper, together with two neighbour checks that compare a message with the one after
 * it. Binding the first message while the loaded count is below the total asks the view model for
 * more messages, and setMessages then replaces the list and the counts.
 */
package com.evtetec.android.feature.chat.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.ChatAdapterHelper
import nl.brisabex.android.chat.MessageAttachmentUtils
import nl.brisabex.android.chat.views.AddressMessageFromOtherViewHolder
import nl.brisabex.android.chat.views.AddressMessageFromYouViewHolder
import nl.brisabex.android.chat.views.AddressMessageViewHolder
import nl.brisabex.android.chat.views.BuyerProtectionHeaderViewHolder
import nl.brisabex.android.chat.views.DefaultMessageFromOtherViewHolder
import nl.brisabex.android.chat.views.DefaultMessageFromYouViewHolder
import nl.brisabex.android.chat.views.DefaultMessageViewHolder
import nl.brisabex.android.chat.views.HeaderViewHolder
import nl.brisabex.android.chat.views.ImageMessageFromOtherViewHolder
import nl.brisabex.android.chat.views.ImageMessageFromYouViewHolder
import nl.brisabex.android.chat.views.ImageMessageViewHolder
import nl.brisabex.android.chat.views.PaymentProposalViewHolder
import nl.brisabex.android.chat.views.PaymentRequestViewHolder
import nl.brisabex.android.chat.views.SystemMessageViewHolder
import nl.brisabex.android.chat.views.UnknownAttachmentViewHolder
import nl.brisabex.android.chat.views.models.BuyerProtectionHeaderItemModel
import nl.brisabex.android.chat.views.models.HeaderItemModel
import nl.brisabex.android.chat.views.models.LegacyHeaderItemModel
import nl.brisabex.android.databinding.AttachmentFallbackBinding
import nl.brisabex.android.databinding.ChatBoxLegalNotificationBuyerProtectionHeaderBinding
import nl.brisabex.android.databinding.ChatMessageItemYouBinding
import nl.brisabex.android.databinding.PaymentProposalBinding
import nl.brisabex.android.databinding.PaymentRequestBinding
import nl.brisabex.android.databinding.SystemMessageBinding
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message

/**
 * Adapter for the chat messages
 */
class ChatMessagesAdapter(
    private val activity: FragmentActivity,
    private val conversationViewModel: ConversationViewModel,
    userInfo: UserInfo?,
    singleConversationRouter: SingleConversationRouter,
    private val conversation: Conversation,
    private var messageList: List<Message>?,
    private var totalMessagesCount: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types that can be visually grouped with a following message from the same sender;
     * payment, system, unknown-attachment and header types are left out, so they never group.
     */
    private val simpleMessageType = setOf(
        VIEW_TYPE_MESSAGE_FROM_YOU,
        VIEW_TYPE_MESSAGE_FROM_OTHER,
        VIEW_TYPE_ADDRESS_FROM_YOU,
        VIEW_TYPE_ADDRESS_FROM_OTHER,
        VIEW_TYPE_IMAGE_FROM_YOU,
        VIEW_TYPE_IMAGE_FROM_OTHER,
    )

    /**
     * Read once at construction, so a header that changes in the view model later is not picked up
     * by this adapter.
     */
    private val headerItem: HeaderItemModel = conversationViewModel.getHeaderItem()
    private val headerCount = 1
    private val chatAdapterHelper: ChatAdapterHelper

    /**
     * Cached list size that getItemCount and hasMoreMessages read instead of messageList;
     * setMessages must keep it in step with the list.
     */
    private var currentMessageListSize = messageList?.size ?: 0
    private val hasMoreMessages: Boolean
        get() = currentMessageListSize < totalMessagesCount

    /**
     * Tells whether the next message arrived within the cutoff after this one. The last adapter
     * position has no successor and returns false, which also keeps the lookup below inside the
     * list.
     */
    private fun isPartOfSingleConversation(message: Message, realPosition: Int): Boolean {
        if (realPosition >= itemCount - 1) {
            return false
        }
        // Adapter position p maps to list index p - 1, so index p is the message shown at p + 1;
        // for example, position 3 reads index 3, which is drawn at position 4.
        val nextMessage = messageList?.get(realPosition - headerCount + 1)
        return nextMessage?.let {
            // With 10:00:00 and 10:14:59 the difference is 899000 ms, which is below 900000, so
            // the result is true; at exactly 10:15:00 it is false. A negative difference, where
            // the next message is older, also counts as true.
            val timeDiff = nextMessage.receivedDate.time - message.receivedDate.time
            timeDiff < SINGLE_CONVERSATION_CUTOFF_POINT_MILLIS
        } ?: false
    }

    /**
     * True only when the next message has the same sender and both view types are in
     * simpleMessageType; the returns inside let leave the whole function, not just the lambda.
     */
    private fun isNextMessageSimilarType(message: Message, realPosition: Int): Boolean {
        if (realPosition >= itemCount - 1) {
            return false
        }
        val nextMessage = messageList?.get(realPosition - headerCount + 1)
        return nextMessage?.let {
            if (message.senderId != nextMessage.senderId) {
                return false
            }

            return simpleMessageType.contains(getItemViewType(realPosition)) &&
                simpleMessageType.contains(getItemViewType(realPosition + 1))
        } ?: false
    }

    /**
     * Built here because the router and userInfo are constructor parameters rather than
     * properties, so they are only reachable during initialisation.
     */
    init {
        chatAdapterHelper = ChatAdapterHelper(
            conversation,
            conversationViewModel,
            singleConversationRouter,
            activity,
            1,
            userInfo,
        )
    }

    fun getHeaderCount(): Int {
        return headerCount
    }

    /**
     * Replaces the list and both counts without any notify call, so the RecyclerView only redraws
     * once the caller signals the change.
     */
    fun setMessages(messages: List<Message>, totalMessagesCount: Int) {
        messageList = messages
        currentMessageListSize = messages.size
        this.totalMessagesCount = totalMessagesCount
    }

    /**
     * Position 0, the header, would give index -1 and the list throws; a null list throws
     * ArrayIndexOutOfBoundsException explicitly.
     */
    private fun getMessageAtPosition(position: Int): Message {
        return messageList?.get(position - headerCount) ?: throw ArrayIndexOutOfBoundsException()
    }

    /**
     * An empty or null list yields zero items, so the header is hidden until at least one message
     * exists.
     */
    override fun getItemCount(): Int {
        return if (currentMessageListSize == 0) {
            0
        }
        else {
            currentMessageListSize + headerCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so HeaderItemModel must be a sealed type with exactly these
        // two subclasses; adding a subclass makes this stop compiling until it is handled here and
        // in onBindViewHolder.
        if (position == 0) {
            // Header item
            return when (headerItem) {
                is LegacyHeaderItemModel -> VIEW_TYPE_MESSAGE_HEADER
                is BuyerProtectionHeaderItemModel -> VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER
            }
        }
        // Message item
        val message = getMessageAtPosition(position)
        // Order matters: the first matching check wins. An unknown attachment or a payment request
        // is never shown as an image or address, and the sender only matters for image and address
        // messages and plain text.
        return when {
            MessageAttachmentUtils.isUnknownAttachmentTypeMessage(message) -> VIEW_TYPE_UNKNOWN_ATTACHMENT
            MessageAttachmentUtils.isPaymentRequestMessage(message) -> VIEW_TYPE_PAYMENT_REQUEST
            MessageAttachmentUtils.isImageTypeMessage(message) && message.isMine -> VIEW_TYPE_IMAGE_FROM_YOU
            MessageAttachmentUtils.isImageTypeMessage(message) -> VIEW_TYPE_IMAGE_FROM_OTHER
            MessageAttachmentUtils.isAddressMessage(message) && message.isMine -> VIEW_TYPE_ADDRESS_FROM_YOU
            MessageAttachmentUtils.isAddressMessage(message) -> VIEW_TYPE_ADDRESS_FROM_OTHER
            MessageAttachmentUtils.isPaymentProposalMessage(message) -> VIEW_TYPE_PAYMENT_PROPOSAL
            else -> getViewTypeForNonAttachmentMessage(message)
        }
    }

    /**
     * A MP sender maps to the system-message layout regardless of any other property of the
     * message.
     */
    private fun getViewTypeForNonAttachmentMessage(message: Message): Int {
        return when (message.sender) {
            Message.Sender.ME -> VIEW_TYPE_MESSAGE_FROM_YOU
            Message.Sender.OTHER -> VIEW_TYPE_MESSAGE_FROM_OTHER
            Message.Sender.MP -> VIEW_TYPE_SYSTEM_MESSAGE
        }
    }

    /**
     * Scans from the last adapter position down to the first message and returns the highest
     * matching position, or -1 when nothing matches. With an empty list, end is -1 and the range
     * is empty, so -1 comes back at once.
     */
    fun getPositionForPaymentRequestMessage(paymentRequestId: String): Int {
        val end = itemCount - 1
        for (position in end downTo headerCount) {
            // View types are compared first so that only payment-request messages have their
            // attachment dereferenced.
            val messageViewType = getItemViewType(position)
            if (VIEW_TYPE_PAYMENT_REQUEST == messageViewType) {
                val message = getMessageAtPosition(position)
                val requestId = message.attachment
                    ?.paymentRequest
                    ?.paymentRequestId
                if (paymentRequestId == requestId) {
                    return position
                }
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding position 1, the oldest loaded message, means the user has scrolled to the top.
        // If fewer messages are loaded than the total, say 20 of 45, the next page is requested,
        // and this happens on every bind of that position while the condition holds.
        if (position == headerCount && hasMoreMessages && itemCount > headerCount) {
            conversationViewModel.loadMoreMessages()
        }
        // The casts rely on onCreateViewHolder having built the holder class paired with each
        // constant; a view type without a branch here is created but left unbound.
        when (holder.itemViewType) {
            VIEW_TYPE_ADDRESS_FROM_YOU -> handleAddressMessageViewHolder(holder as AddressMessageFromYouViewHolder, position)
            VIEW_TYPE_IMAGE_FROM_YOU -> handleImageMessageViewHolder(holder as ImageMessageFromYouViewHolder, position)
            VIEW_TYPE_MESSAGE_FROM_YOU -> handleDefaultMessageViewHolder(holder as DefaultMessageFromYouViewHolder, position)
            VIEW_TYPE_UNKNOWN_ATTACHMENT -> handleUnknownAttachmentViewHolder(holder as UnknownAttachmentViewHolder, position)
            VIEW_TYPE_PAYMENT_REQUEST -> handlePaymentRequestViewHolder(holder as PaymentRequestViewHolder, position)
            VIEW_TYPE_PAYMENT_PROPOSAL -> handlePaymentProposalViewHolder(holder as PaymentProposalViewHolder, position)
            VIEW_TYPE_SYSTEM_MESSAGE -> handleSystemMessageViewHolder(holder as SystemMessageViewHolder, position)
            VIEW_TYPE_ADDRESS_FROM_OTHER -> handleAddressMessageViewHolder(holder as AddressMessageFromOtherViewHolder, position)
            VIEW_TYPE_IMAGE_FROM_OTHER -> handleImageMessageViewHolder(holder as ImageMessageFromOtherViewHolder, position)
            VIEW_TYPE_MESSAGE_FROM_OTHER -> handleDefaultMessageViewHolder(holder as DefaultMessageFromOtherViewHolder, position)
            // The legacy header gets only a click listener, while the buyer-protection header is
            // bound to the stored header model.
            VIEW_TYPE_MESSAGE_HEADER -> handleHeaderViewHolder(holder as HeaderViewHolder)
            VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER -> (holder as BuyerProtectionHeaderViewHolder)
                .bind(headerItem as BuyerProtectionHeaderItemModel)
        }
    }

    /**
     * Position is passed on as the adapter position, not the list index, together with the full
     * list, so the helper can look at neighbouring messages itself.
     */
    private fun handleDefaultMessageViewHolder(messageHolder: DefaultMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForDefaultMessageType(
            messageHolder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
            isNextMessageSimilarType(message, position),
        )
    }

    /**
     * The listener is set again on each bind; it opens a URL taken from a string resource in a
     * Chrome custom tab.
     */
    private fun handleHeaderViewHolder(headerViewHolder: HeaderViewHolder) {
        headerViewHolder.itemView.setOnClickListener {
            val url = activity.getString(com.evtetec.android.core.appresources.R.string.chatLegalInfoUrl)
            BrowserUtils.openUrlInChromeTab(url)
        }
    }

    private fun handleImageMessageViewHolder(imageMessageViewHolder: ImageMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForImageMessage(
            imageMessageViewHolder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
            isNextMessageSimilarType(message, position),
        )
    }

    private fun handleAddressMessageViewHolder(addressMessageViewHolder: AddressMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForAddressMessage(
            addressMessageViewHolder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
            isNextMessageSimilarType(message, position),
        )
    }

    /**
     * System messages use only the time-gap check; they are not in simpleMessageType, so the
     * similar-type flag would always be false for them.
     */
    private fun handleSystemMessageViewHolder(systemMessageViewHolder: SystemMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForSystemMessage(
            systemMessageViewHolder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
        )
    }

    /**
     * Payment layouts also receive whether the current user is the buyer in this conversation.
     */
    private fun handlePaymentRequestViewHolder(requestViewHolder: PaymentRequestViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForPaymentRequestMessage(
            requestViewHolder,
            message,
            messageList,
            position,
            conversation.amIBuyer(),
            isPartOfSingleConversation(message, position),
        )
    }

    /**
     * Holders for attachment types this code cannot show receive the time-gap flag only.
     */
    private fun handleUnknownAttachmentViewHolder(unknownHolder: UnknownAttachmentViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForUnknownAttachmentType(
            unknownHolder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
        )
    }

    /**
     * As with payment requests, the proposal layout depends on the buyer role and the time gap but
     * not on the similar-type flag.
     */
    private fun handlePaymentProposalViewHolder(holder: PaymentProposalViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForPaymentProposalMessage(
            holder,
            message,
            messageList,
            position,
            conversation.amIBuyer(),
            isPartOfSingleConversation(message, position),
        )
    }

    /**
     * Each constant returned by getItemViewType must get a branch here; some layouts are inflated
     * through view binding and others as raw views, depending on what each holder constructor
     * takes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MESSAGE_FROM_YOU -> DefaultMessageFromYouViewHolder(
                ChatMessageItemYouBinding.inflate(inflater, parent, false),
            )
            VIEW_TYPE_MESSAGE_FROM_OTHER -> DefaultMessageFromOtherViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.chat_message_item_other, parent, false),
            )
            VIEW_TYPE_MESSAGE_HEADER -> HeaderViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.chat_box_legal_notification_header, parent, false),
            )
            VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER -> BuyerProtectionHeaderViewHolder(
                ChatBoxLegalNotificationBuyerProtectionHeaderBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_ADDRESS_FROM_YOU -> AddressMessageFromYouViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.address_message_you, parent, false),
            )
            VIEW_TYPE_ADDRESS_FROM_OTHER -> AddressMessageFromOtherViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.address_message_other, parent, false),
            )
            VIEW_TYPE_IMAGE_FROM_YOU -> ImageMessageFromYouViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.image_message_item_you, parent, false),
            )
            VIEW_TYPE_IMAGE_FROM_OTHER -> ImageMessageFromOtherViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.image_message_item_other, parent, false),
            )
            VIEW_TYPE_SYSTEM_MESSAGE -> SystemMessageViewHolder(SystemMessageBinding.inflate(inflater, parent, false))
            VIEW_TYPE_UNKNOWN_ATTACHMENT -> UnknownAttachmentViewHolder(AttachmentFallbackBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PAYMENT_REQUEST -> PaymentRequestViewHolder(
                PaymentRequestBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_PAYMENT_PROPOSAL -> PaymentProposalViewHolder(
                PaymentProposalBinding.inflate(inflater, parent, false),
            )
            else -> DefaultMessageFromOtherViewHolder(
                inflater.inflate(nl.brisabex.android.R.layout.chat_message_item_other, parent, false),
            )
        }
    }

    /**
     * Forwards to the helper so that the screen owning this adapter can resume an image download
     * once the permission has been granted.
     */
    fun retryImageDownloadAfterAcceptingPermission() {
        chatAdapterHelper.retryImageDownloadAfterAcceptingPermission()
    }

    companion object {
        /**
         * Time threshold between multiple messages.
         * 15 mins in millis
         */
        private const val SINGLE_CONVERSATION_CUTOFF_POINT_MILLIS: Long = 900000

        /**
         * Public value callers can compare against; it matches the -1 returned by
         * getPositionForPaymentRequestMessage.
         */
        const val INVALID_POSITION = -1

        /**
         * View type values only need to be distinct from one another; the numbering has gaps and
         * these values carry no meaning beyond identity.
         */
        private const val VIEW_TYPE_MESSAGE_FROM_YOU = 0
        private const val VIEW_TYPE_MESSAGE_FROM_OTHER = 1
        private const val VIEW_TYPE_MESSAGE_HEADER = 2
        private const val VIEW_TYPE_ADDRESS_FROM_YOU = 3
        private const val VIEW_TYPE_ADDRESS_FROM_OTHER = 4
        private const val VIEW_TYPE_IMAGE_FROM_YOU = 5
        private const val VIEW_TYPE_IMAGE_FROM_OTHER = 6
        private const val VIEW_TYPE_SYSTEM_MESSAGE = 9
        private const val VIEW_TYPE_UNKNOWN_ATTACHMENT = 10
        private const val VIEW_TYPE_PAYMENT_REQUEST = 11
        private const val VIEW_TYPE_PAYMENT_PROPOSAL = 12
        private const val VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER = 13
    }
}
