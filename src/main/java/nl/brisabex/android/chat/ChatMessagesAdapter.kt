/*
 * Feeds a RecyclerView that shows a conversation's messages below one legal-notice header row at
 * position 0, so message index is always position minus headerCount. getItemViewType picks one of
 * thirteen view types from attachment checks, the sender and an experiment flag;
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back and
 * hands the message, list, position and grouping flags to ChatAdapterHelper. Binding the first
 * message row asks the view model for more messages while fewer are held than the total.
 * setMessages swaps the list and counts without notifying, so callers must trigger a redraw
 * themselves.
 */
package nl.brisabex.android.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.databinding.AttachmentFallbackBinding
import nl.brisabex.android.databinding.ChatMessageItemYouBinding
import nl.brisabex.android.databinding.PaymentProposalBinding
import nl.brisabex.android.databinding.SystemMessageBinding
import nl.brisabex.android.chat.views.AddressMessageFromOtherViewHolder
import nl.brisabex.android.chat.views.AddressMessageFromYouViewHolder
import nl.brisabex.android.chat.views.AddressMessageViewHolder
import nl.brisabex.android.chat.views.DefaultMessageFromOtherViewHolder
import nl.brisabex.android.chat.views.DefaultMessageFromYouViewHolder
import nl.brisabex.android.chat.views.DefaultMessageViewHolder
import nl.brisabex.android.chat.views.HeaderViewHolder
import nl.brisabex.android.chat.views.ImageMessageFromOtherViewHolder
import nl.brisabex.android.chat.views.ImageMessageFromYouViewHolder
import nl.brisabex.android.chat.views.ImageMessageViewHolder
import nl.brisabex.android.chat.views.PaymentMessageViewHolder
import nl.brisabex.android.chat.views.PaymentMessageViewHolderAUR8935
import nl.brisabex.android.chat.views.PaymentProposalViewHolder
import nl.brisabex.android.chat.views.PaymentProposalViewHolderNew
import nl.brisabex.android.chat.views.SystemMessageViewHolder
import nl.brisabex.android.chat.views.UnknownAttachmentViewHolder
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.utils.BrowserUtils

class ChatMessagesAdapter(
    private val activity: FragmentActivity,
    private val conversationViewModel: ConversationViewModel,
    singleConversationRouter: SingleConversationRouter,
    private val conversation: Conversation,
    private var messageList: List<Message>?,
    private var totalMessagesCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types that can be grouped with a neighbour from the same sender: text, address and
     * image, for either side. Payment, system, header and unknown-attachment rows are left out, so
     * isNextMessageSimilarType is false whenever one of them is involved.
     */
    private val simpleMessageType =
        setOf(VIEW_TYPE_MESSAGE_FROM_YOU, VIEW_TYPE_MESSAGE_FROM_OTHER, VIEW_TYPE_ADDRESS_FROM_YOU, VIEW_TYPE_ADDRESS_FROM_OTHER, VIEW_TYPE_IMAGE_FROM_YOU, VIEW_TYPE_IMAGE_FROM_OTHER)
    /**
     * Exactly one header row; every position-to-index step subtracts this, and ChatAdapterHelper
     * gets the same value so its own indexing agrees.
     */
    val headerCount = 1
    /**
     * Cached list size, 0 for a null list, refreshed only in init and setMessages; getItemCount
     * and hasMoreMessages both read it instead of the list.
     */
    private var currentMessageListSize: Int
    private val chatAdapterHelper: ChatAdapterHelper

    init {
        currentMessageListSize = messageList?.size ?: 0
        chatAdapterHelper = ChatAdapterHelper(conversation, conversationViewModel, singleConversationRouter, activity, headerCount)
    }

    /**
     * Position 1 maps to index 0. A null list throws ArrayIndexOutOfBoundsException, and position
     * 0 would ask for index -1; getItemViewType answers the header before calling here, so only
     * message rows reach it.
     */
    private fun getMessageAtPosition(position: Int): Message {
        return messageList?.get(position - headerCount) ?: throw ArrayIndexOutOfBoundsException()
    }

    /**
     * Reached only when no attachment check in getItemViewType matched. A system sender always
     * gets the system row, even when the helper would call it a payment proposal; own and other
     * messages turn into the older payment-proposal row when it does.
     */
    private fun getViewTypeForNonAttachmentMessage(message: Message): Int {
        val isPaymentProposalMessage = chatAdapterHelper.isPaymentProposalMessage(message)

        // The when covers all three Sender values, so it needs no else branch.
        return when (message.getSender()) {
            Message.Sender.MP -> VIEW_TYPE_SYSTEM_MESSAGE
            Message.Sender.ME -> if (isPaymentProposalMessage) VIEW_TYPE_PAYMENT_PROPOSAL else VIEW_TYPE_MESSAGE_FROM_YOU
            Message.Sender.OTHER -> if (isPaymentProposalMessage) VIEW_TYPE_PAYMENT_PROPOSAL else VIEW_TYPE_MESSAGE_FROM_OTHER
        }
    }

    private fun handleAddressMessageViewHolder(holder: AddressMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForAddressMessage(
            holder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
            isNextMessageSimilarType(message, position)
        )
    }

    private fun handleDefaultMessageViewHolder(holder: DefaultMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForDefaultMessageType(
            holder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
            isNextMessageSimilarType(message, position)
        )
    }

    private fun handleHeaderViewHolder(holder: HeaderViewHolder) {
        holder.itemView.setOnClickListener {
            BrowserUtils.openUrlInChromeTab(activity.getString(R.string.chatLegalInfoUrl))
        }
    }

    private fun handleImageMessageViewHolder(holder: ImageMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForImageMessage(
            holder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position),
            isNextMessageSimilarType(message, position)
        )
    }

    private fun handlePaymentProposalViewHolder(holder: PaymentProposalViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForPaymentProposalMessage(
            holder,
            message,
            messageList,
            position,
            conversation.amIBuyer(),
            isPartOfSingleConversation(message, position)
        )
    }

    /**
     * Both payment-request handlers call setLayoutForPaymentMessage; the helper overload is chosen
     * by the holder's static type.
     */
    private fun handlePaymentRequestNewViewHolder(holder: PaymentMessageViewHolderAUR8935, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForPaymentMessage(holder, message, messageList, position, conversation.amIBuyer(), isPartOfSingleConversation(message, position))
    }
    private fun handlePaymentRequestViewHolder(holder: PaymentMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForPaymentMessage(holder, message, messageList, position, conversation.amIBuyer(), isPartOfSingleConversation(message, position))
    }

    private fun handleSystemMessageViewHolder(holder: SystemMessageViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForSystemMessage(
            holder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position)
        )
    }

    private fun handleUnknownAttachmentViewHolder(holder: UnknownAttachmentViewHolder, position: Int) {
        val message = getMessageAtPosition(position)
        chatAdapterHelper.setLayoutForUnknownAttachmentType(
            holder,
            message,
            messageList,
            position,
            isPartOfSingleConversation(message, position)
        )
    }

    /**
     * With 20 messages held and a total of 45 this is true; once the held count reaches the total
     * it stays false.
     */
    private fun hasMoreMessages(): Boolean {
        return currentMessageListSize < totalMessagesCount
    }

    /**
     * The last row (position itemCount - 1) has no successor and returns false. For the next
     * message, index realPosition - headerCount + 1 equals realPosition: with five messages,
     * itemCount is 6, and row 3 compares index 2 with index 3. Grouping needs the same senderId
     * and both rows in simpleMessageType; getItemViewType is recomputed for both rows.
     */
    private fun isNextMessageSimilarType(currMessage: Message, realPosition: Int): Boolean {

        if (realPosition >= itemCount - 1) return false
        val nextMessage = messageList?.get(realPosition - headerCount + 1) ?: return false

        if (currMessage.senderId != nextMessage.senderId) return false
        return simpleMessageType.contains(getItemViewType(realPosition)) &&
                simpleMessageType.contains(getItemViewType(realPosition + 1))
    }

    /**
     * True when the next message was received less than 15 minutes later: 840,000 ms apart gives
     * true, 900,000 gives false. A negative gap, where the next message is older, also counts as
     * true.
     */
    private fun isPartOfSingleConversation(currMessage: Message, realPosition: Int): Boolean {
        if (realPosition >= itemCount - 1) return false
        val nextMessage = messageList?.get(realPosition - headerCount + 1) ?: return false

        val timeDiff = nextMessage.receivedDate.time - currMessage.receivedDate.time
        return timeDiff < SINGLE_CONVERSATION_CUTOFF_POINT_MILLIS
    }

    /**
     * An empty or null list yields 0 rows, so the header is hidden too; otherwise there is one row
     * per message plus the header.
     */
    override fun getItemCount(): Int {
        return if (currentMessageListSize == 0) {
            0
        } else {
            currentMessageListSize + headerCount
        }
    }

    /**
     * Check order decides the type: unknown attachments win first, payment requests come before
     * image and address checks, and own/other is split only for images and addresses. Attachment
     * payment proposals always get VIEW_TYPE_PAYMENT_PROPOSAL_NEW; VIEW_TYPE_PAYMENT_PROPOSAL
     * comes only from the helper check in getViewTypeForNonAttachmentMessage.
     */
    override fun getItemViewType(position: Int): Int {

        // header view type
        if (position == 0) {
            return VIEW_TYPE_MESSAGE_HEADER
        }

        // other types
        val message = getMessageAtPosition(position)
        // The experiment flag is read again on every call and only splits payment requests between
        // the two layouts.
        val isInPaymentCardRedesignExp = MpApplication.getAbbaTestController().isInPaymentCardRedesignExp()
        return when {
            MessageAttachmentUtils.isUnknownAttachmentTypeMessage(message) -> VIEW_TYPE_UNKNOWN_ATTACHMENT
            MessageAttachmentUtils.isPaymentRequestMessage(message) && isInPaymentCardRedesignExp -> VIEW_TYPE_PAYMENT_REQUEST_NEW
            MessageAttachmentUtils.isPaymentRequestMessage(message) -> VIEW_TYPE_PAYMENT_REQUEST
            MessageAttachmentUtils.isImageTypeMessage(message) && message.isMine -> VIEW_TYPE_IMAGE_FROM_YOU
            MessageAttachmentUtils.isImageTypeMessage(message) -> VIEW_TYPE_IMAGE_FROM_OTHER
            MessageAttachmentUtils.isAddressMessage(message) && message.isMine -> VIEW_TYPE_ADDRESS_FROM_YOU
            MessageAttachmentUtils.isAddressMessage(message) -> VIEW_TYPE_ADDRESS_FROM_OTHER
            MessageAttachmentUtils.isPaymentProposalMessage(message) -> VIEW_TYPE_PAYMENT_PROPOSAL_NEW
            else -> getViewTypeForNonAttachmentMessage(message)
        }
    }

    /**
     * Returns an adapter position, header included, or INVALID_POSITION (-1). Because it scans
     * backwards, the latest matching row wins if an id repeats; with an empty list itemCount is 0
     * and the range -1 downTo 1 runs no iterations.
     */
    fun getPositionForPaymentRequestMessage(paymentRequestId: String): Int {
        // Scans from the last row down to the first message row and skips the header. Only rows
        // typed VIEW_TYPE_PAYMENT_REQUEST or VIEW_TYPE_PAYMENT_REQUEST_NEW are compared against the id.
        for (i in itemCount - 1 downTo headerCount) {
            val viewType = getItemViewType(i)
            if (VIEW_TYPE_PAYMENT_REQUEST == viewType || VIEW_TYPE_PAYMENT_REQUEST_NEW == viewType) {
                if (paymentRequestId == getMessageAtPosition(i).attachment?.paymentRequest?.paymentRequestId)
                    return i
            }
        }

        return INVALID_POSITION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Paging trigger: each bind of row 1 while hasMoreMessages holds calls loadMoreMessages
        // again. The itemCount check keeps a header-only state from triggering it.
        if (position == headerCount && hasMoreMessages() && itemCount > headerCount) {
            conversationViewModel.loadMoreMessages()
        }

        // Each cast relies on onCreateViewHolder having built the matching class for the same view
        // type; a type with no branch here is left unbound.
        when (holder.itemViewType) {
            VIEW_TYPE_MESSAGE_FROM_YOU -> handleDefaultMessageViewHolder(holder as DefaultMessageFromYouViewHolder, position)
            VIEW_TYPE_MESSAGE_FROM_OTHER -> handleDefaultMessageViewHolder(holder as DefaultMessageFromOtherViewHolder, position)
            VIEW_TYPE_MESSAGE_HEADER -> handleHeaderViewHolder(holder as HeaderViewHolder)
            VIEW_TYPE_ADDRESS_FROM_YOU -> handleAddressMessageViewHolder((holder as AddressMessageFromYouViewHolder), position)
            VIEW_TYPE_ADDRESS_FROM_OTHER -> handleAddressMessageViewHolder((holder as AddressMessageFromOtherViewHolder), position)
            VIEW_TYPE_IMAGE_FROM_YOU -> handleImageMessageViewHolder((holder as ImageMessageFromYouViewHolder), position)
            VIEW_TYPE_IMAGE_FROM_OTHER -> handleImageMessageViewHolder((holder as ImageMessageFromOtherViewHolder), position)
            VIEW_TYPE_PAYMENT_REQUEST -> handlePaymentRequestViewHolder((holder as PaymentMessageViewHolder), position)
            VIEW_TYPE_PAYMENT_PROPOSAL -> handlePaymentProposalViewHolder((holder as PaymentProposalViewHolder), position)
            VIEW_TYPE_SYSTEM_MESSAGE -> handleSystemMessageViewHolder((holder as SystemMessageViewHolder), position)
            VIEW_TYPE_UNKNOWN_ATTACHMENT -> handleUnknownAttachmentViewHolder(
                (holder as UnknownAttachmentViewHolder),
                position
            )
            VIEW_TYPE_PAYMENT_REQUEST_NEW -> handlePaymentRequestNewViewHolder((holder as PaymentMessageViewHolderAUR8935), position)
            // PaymentProposalViewHolderNew is bound by the helper's overload for the new holder.
            VIEW_TYPE_PAYMENT_PROPOSAL_NEW -> getMessageAtPosition(position).let { chatAdapterHelper.setLayoutForPaymentProposalMessage((holder as PaymentProposalViewHolderNew), it, messageList, position, conversation.amIBuyer(), isPartOfSingleConversation(it, position)) }
        }
    }

    /**
     * Some layouts go through generated view bindings and others inflate a layout id directly.
     * attachToRoot is false because RecyclerView attaches item views itself; any unlisted type
     * falls back to the other-sender text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MESSAGE_FROM_YOU -> DefaultMessageFromYouViewHolder(ChatMessageItemYouBinding.inflate(inflater, parent, false))
            VIEW_TYPE_MESSAGE_FROM_OTHER -> DefaultMessageFromOtherViewHolder(inflater.inflate(R.layout.chat_message_item_other, parent, false))
            VIEW_TYPE_MESSAGE_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.chat_box_legal_notification_header, parent, false))
            VIEW_TYPE_ADDRESS_FROM_YOU -> AddressMessageFromYouViewHolder(inflater.inflate(R.layout.address_message_you, parent, false))
            VIEW_TYPE_ADDRESS_FROM_OTHER -> AddressMessageFromOtherViewHolder(inflater.inflate(R.layout.address_message_other, parent, false))
            VIEW_TYPE_IMAGE_FROM_YOU -> ImageMessageFromYouViewHolder(inflater.inflate(R.layout.image_message_item_you, parent, false))
            VIEW_TYPE_IMAGE_FROM_OTHER -> ImageMessageFromOtherViewHolder(inflater.inflate(R.layout.image_message_item_other, parent, false))
            VIEW_TYPE_PAYMENT_REQUEST -> PaymentMessageViewHolder(inflater.inflate(R.layout.payment_message, parent, false))
            VIEW_TYPE_PAYMENT_PROPOSAL -> PaymentProposalViewHolder(PaymentProposalBinding.inflate(inflater, parent, false))
            VIEW_TYPE_SYSTEM_MESSAGE -> SystemMessageViewHolder(SystemMessageBinding.inflate(inflater, parent, false))
            VIEW_TYPE_UNKNOWN_ATTACHMENT -> UnknownAttachmentViewHolder(AttachmentFallbackBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PAYMENT_REQUEST_NEW -> PaymentMessageViewHolderAUR8935(inflater.inflate(R.layout.payment_message_new, parent, false))
            VIEW_TYPE_PAYMENT_PROPOSAL_NEW -> PaymentProposalViewHolderNew(inflater.inflate(R.layout.payment_proposal_new, parent, false))
            else -> DefaultMessageFromOtherViewHolder(inflater.inflate(R.layout.chat_message_item_other, parent, false))
        }
    }

    /**
     * Only forwards to ChatAdapterHelper, which holds the pending image download state.
     */
    fun retryImageDownloadAfterAcceptingPermission() = chatAdapterHelper.retryImageDownloadAfterAcceptingPermission()

    /**
     * Replaces the list reference and both counts in one step, so itemCount, hasMoreMessages and
     * getMessageAtPosition agree afterwards. No notify call is made here.
     */
    fun setMessages(messages: List<Message>, totalMessagesCount: Int) {
        messageList = messages
        currentMessageListSize = messageList?.size ?: 0
        this.totalMessagesCount = totalMessagesCount
    }

    companion object {

        /**
         * The values only need to be distinct, because RecyclerView pools holders by these keys
         * and onBindViewHolder casts by them.
         */
        private const val VIEW_TYPE_MESSAGE_FROM_YOU = 0
        private const val VIEW_TYPE_MESSAGE_FROM_OTHER = 1
        private const val VIEW_TYPE_MESSAGE_HEADER = 2
        private const val VIEW_TYPE_ADDRESS_FROM_YOU = 3
        private const val VIEW_TYPE_ADDRESS_FROM_OTHER = 4
        private const val VIEW_TYPE_IMAGE_FROM_YOU = 5
        private const val VIEW_TYPE_IMAGE_FROM_OTHER = 6
        private const val VIEW_TYPE_PAYMENT_REQUEST = 7
        private const val VIEW_TYPE_PAYMENT_PROPOSAL = 8
        private const val VIEW_TYPE_SYSTEM_MESSAGE = 9
        private const val VIEW_TYPE_UNKNOWN_ATTACHMENT = 10
        private const val VIEW_TYPE_PAYMENT_REQUEST_NEW = 11
        private const val VIEW_TYPE_PAYMENT_PROPOSAL_NEW = 12

        /**
         * 15 * 60 * 1000 = 900,000 ms, computed as an Int that fits easily before widening to
         * Long.
         */
        private const val SINGLE_CONVERSATION_CUTOFF_POINT_MILLIS = (15 * 60 * 1000).toLong()
        /**
         * Public so callers can test the result of getPositionForPaymentRequestMessage against it.
         */
        const val INVALID_POSITION = -1
    }
}
