/*
 * Shows a chat conversation in a RecyclerView as one header row followed by the messages, and
 * adapter positions are shifted by headerCount from indices in messageList. getItemViewType picks
 * a row kind from the header model or the message's attachment and sender. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands the holder to ChatAdapterHelper along
 * with flags that compare each message with the one after it. messageList, currentMessageListSize
 * and totalMessagesCount are replaced together by setMessages and drive both itemCount and paging.
 * Binding the first message row asks the view model for more messages while fewer are held than
 * the total.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.ChatAdapterHelper
import nl.brisabex.android.datamodel.chat.ChatAdUtils
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import com.evtetec.android.core.appresources.R as CoreR
import nl.brisabex.android.R

/**
 * userInfo and singleConversationRouter are not kept as fields; they are only passed on to
 * ChatAdapterHelper.
 */
class ChatMessageAdapter(
    private val activity: FragmentActivity,
    private val conversationViewModel: ConversationViewModel,
    userInfo: UserInfo?,
    singleConversationRouter: SingleConversationNavigator,
    private val conversation: Conversation,
    private var messageList: List<Message?>?,
    private var totalMessagesCount: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only rows of these kinds can be grouped with a following row by isNextMessageSimilarType.
     * Payment, system, unknown-attachment and header rows never group.
     */
    private val simpleMessageType = setOf(
        VIEW_TYPE_MESSAGE_FROM_YOU,
        VIEW_TYPE_MESSAGE_FROM_OTHER,
        VIEW_TYPE_ADDRESS_FROM_YOU,
        VIEW_TYPE_ADDRESS_FROM_OTHER,
        VIEW_TYPE_IMAGE_FROM_YOU,
        VIEW_TYPE_IMAGE_FROM_OTHER
    )

    /**
     * There is one header row at position 0, so message index = position - headerCount. For
     * example, position 3 shows messageList[2].
     */
    val headerCount = 1

    /**
     * This cached size, not messageList itself, decides itemCount and hasMoreMessages, so it must
     * change whenever the list does.
     */
    private var currentMessageListSize = messageList?.size ?: 0
    /**
     * The header model is read once, when the adapter is built, and is used both to choose the
     * header view type and to bind it.
     */
    private val headerItem: HeaderItem = conversationViewModel.headerItem


    /**
     * The helper gets the same headerCount, the activity for its UI work and the user and routing
     * objects, and it does all per-row layout.
     */
    private val chatAdapterHelper = ChatAdapterHelper(
        conversation = conversation,
        conversationViewModel = conversationViewModel,
        singleConversationRouteProvider = singleConversationRouter,
        activity = activity,
        headerCount = headerCount,
        userInfo = userInfo
    )


    /**
     * Explicitly sets messages in the Adapter.
     *
     * @param messageList The messages for this adapter, without the header item.
     */
    fun setMessages(messageList: List<Message?>?, totalMessagesCount: Int) {
        this.messageList = messageList
        // A null list counts as 0 messages, which makes itemCount 0 and hides the header as well.
        // This method does not notify RecyclerView, so callers need to send the change
        // notification themselves.
        currentMessageListSize = messageList?.size ?: 0
        this.totalMessagesCount = totalMessagesCount
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header. The when has no else, so these two cases cover every
        // HeaderItem subtype, and each maps to its own header layout.
        if (position == 0) {
            return when (headerItem) {
                is NoOpPlaceholder -> VIEW_TYPE_MESSAGE_HEADER
                is BuyerProtectionHeaderItemModel -> VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER
            }
        }
        // This throws if messageList is null or the entry at this position is null.
        val messageAtPosition = getMessageAtPosition(position)

        // The order of checks decides ties. An unknown attachment wins first, then a payment
        // request. Images and addresses split by isMine, payment proposals come next, and a plain
        // message falls back to its sender. For example, an image sent by me gives 5, and a
        // message with none of these traits from sender MP gives 9.
        return if (isUnknownAttachmentTypeMessage(messageAtPosition)) {
            VIEW_TYPE_UNKNOWN_ATTACHMENT
        } else if (isPaymentRequestMessage(messageAtPosition)) {
            VIEW_TYPE_PAYMENT_REQUEST
        } else if (isImageTypeMessage(messageAtPosition) && messageAtPosition.isMine) {
            VIEW_TYPE_IMAGE_FROM_YOU
        } else if (isImageTypeMessage(messageAtPosition)) {
            VIEW_TYPE_IMAGE_FROM_OTHER
        } else if (isAddressMessage(messageAtPosition) && messageAtPosition.isMine) {
            VIEW_TYPE_ADDRESS_FROM_YOU
        } else if (isAddressMessage(messageAtPosition)) {
            VIEW_TYPE_ADDRESS_FROM_OTHER
        } else if (isPaymentProposalMessage(messageAtPosition)) {
            VIEW_TYPE_PAYMENT_PROPOSAL
        } else {
            getViewTypeForNonAttachmentMessage(messageAtPosition)
        }
    }

    fun getPositionForPaymentRequestMessage(paymentRequestId: String): Int {
        // Scans from the last row down to the first message row, skipping the header, so the match
        // at the highest position is returned. With an empty list, itemCount is 0, the range is
        // empty and INVALID_POSITION comes back.
        for (position in (itemCount - 1) downTo headerCount) {
            // The view type is checked first, so attachment.paymentRequest is only read for rows
            // classified as payment requests.
            if (VIEW_TYPE_PAYMENT_REQUEST == getItemViewType(position)) {
                val attachment = getMessageAtPosition(position).attachment
                val paymentRequest = attachment?.paymentRequest
                if (paymentRequest?.paymentRequestId == paymentRequestId) {
                    return position
                }
            }
        }
        return INVALID_POSITION
    }

    private fun getViewTypeForNonAttachmentMessage(message: Message): Int {
        // The when is exhaustive over the three senders, and sender MP is shown as a system
        // message.
        return when (message.sender) {
            Message.Sender.ME -> VIEW_TYPE_MESSAGE_FROM_YOU
            Message.Sender.MP -> VIEW_TYPE_SYSTEM_MESSAGE
            Message.Sender.OTHER -> VIEW_TYPE_MESSAGE_FROM_OTHER
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // VIEW_TYPE_MESSAGE_FROM_OTHER has no branch of its own and reaches the else branch, as
        // does any value not listed here.
        val v = when (viewType) {
            VIEW_TYPE_MESSAGE_FROM_YOU -> {
                val binding = ChatMessageItemYouBinding.inflate(inflater, viewGroup, false)
                MessageFromYouViewHolder(binding)
            }

            VIEW_TYPE_MESSAGE_HEADER -> {
                val view = inflater.inflate(R.layout.chat_box_legal_notification_header, viewGroup, false)
                LegalNoticeHeaderViewHolder(view)
            }

            VIEW_TYPE_ADDRESS_FROM_YOU -> {
                val view = inflater.inflate(R.layout.address_message_you, viewGroup, false)
                AddressYouViewHolder(view)
            }

            VIEW_TYPE_ADDRESS_FROM_OTHER -> {
                val view = inflater.inflate(R.layout.address_message_other, viewGroup, false)
                AddressOtherViewHolder(view)
            }

            VIEW_TYPE_IMAGE_FROM_YOU -> {
                val view = inflater.inflate(R.layout.image_message_item_you, viewGroup, false)
                ImageYouViewHolder(view)
            }

            VIEW_TYPE_IMAGE_FROM_OTHER -> {
                val view = inflater.inflate(R.layout.image_message_item_other, viewGroup, false)
                ImageOtherViewHolder(view)
            }

            VIEW_TYPE_SYSTEM_MESSAGE -> {
                val binding = SystemMessageBinding.inflate(inflater, viewGroup, false)
                SystemMessageViewHolder(binding)
            }

            VIEW_TYPE_UNKNOWN_ATTACHMENT -> {
                val binding = UnknownAttachmentBinding.inflate(inflater, viewGroup, false)
                ChatMessageViewHolder(binding)
            }
            VIEW_TYPE_PAYMENT_REQUEST -> {
                val binding = PaymentRequestBinding.inflate(inflater, viewGroup, false)
                PaymentRequestViewHolder(binding)
            }
            VIEW_TYPE_PAYMENT_PROPOSAL -> {
                val binding = PaymentProposalBinding.inflate(inflater, viewGroup, false)
                PaymentProposalViewHolder(binding)
            }
            VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER -> {
                val binding = BuyerProtectionHeaderBinding.inflate(inflater, viewGroup, false)
                LegalNoticeViewHolder(binding)
            }
            else -> {
                val defaultView = inflater.inflate(R.layout.chat_message_item_other, viewGroup, false)
                MessageFromOtherViewHolder(defaultView)
            }
        }
        return v
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Paging trigger: binding position 1, the first message row, while fewer messages are held
        // than totalMessagesCount. For example, with 20 of 50 loaded, each bind of position 1
        // calls loadMoreMessages until setMessages raises the held count to the total.
        if (position == headerCount && hasMoreMessages() && itemCount > headerCount) {
            conversationViewModel.loadMoreMessages()
        }
        // The dispatch uses the holder's own itemViewType, so each cast matches the holder class
        // that onCreateViewHolder built for that type.
        when (viewHolder.itemViewType) {
            VIEW_TYPE_MESSAGE_FROM_YOU -> handleDefaultMessageViewHolder(viewHolder as MessageFromYouViewHolder, position)
            VIEW_TYPE_MESSAGE_FROM_OTHER -> handleDefaultMessageViewHolder(viewHolder as MessageFromOtherViewHolder, position)
            VIEW_TYPE_MESSAGE_HEADER -> handleHeaderViewHolder(viewHolder as LegalNoticeHeaderViewHolder)
            VIEW_TYPE_ADDRESS_FROM_YOU -> handleAddressMessageViewHolder(
                viewHolder as AddressYouViewHolder,
                position
            )
            VIEW_TYPE_ADDRESS_FROM_OTHER -> handleAddressMessageViewHolder(
                viewHolder as AddressOtherViewHolder,
                position
            )
            VIEW_TYPE_IMAGE_FROM_YOU -> handleImageMessageViewHolder(
                viewHolder as ImageYouViewHolder,
                position
            )
            VIEW_TYPE_IMAGE_FROM_OTHER -> handleImageMessageViewHolder(
                viewHolder as ImageOtherViewHolder,
                position
            )
            VIEW_TYPE_SYSTEM_MESSAGE -> handleSystemMessageViewHolder(
                viewHolder as SystemMessageViewHolder,
                position
            )
            VIEW_TYPE_UNKNOWN_ATTACHMENT -> handleUnknownAttachmentViewHolder(
                viewHolder as ChatMessageViewHolder,
                position
            )
            VIEW_TYPE_PAYMENT_REQUEST -> handlePaymentRequestViewHolder(
                viewHolder as PaymentRequestViewHolder,
                position
            )
            VIEW_TYPE_PAYMENT_PROPOSAL -> handlePaymentProposalViewHolder(
                viewHolder as PaymentProposalViewHolder,
                position
            )
            // This view type is only returned when headerItem is a BuyerProtectionHeaderItemModel,
            // so the cast holds.
            VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER -> (viewHolder as LegalNoticeViewHolder).bind(headerItem as BuyerProtectionHeaderItemModel)
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the header. 5 messages give 6 items.
        return if (currentMessageListSize == 0) 0 else currentMessageListSize + headerCount
    }

    private fun getMessageAtPosition(position: Int): Message {
        // Position 0 maps to index -1, and the list get throws for it. A null list or a null entry
        // throws ArrayIndexOutOfBoundsException.
        return if (messageList != null && messageList!![position - headerCount] != null) {
            messageList!![position - headerCount]!!
        } else {
            throw ArrayIndexOutOfBoundsException()
        }
    }

    private fun isPartOfSingleConversation(message: Message?, position: Int): Boolean {
        // The last row has no following message, so it returns false. Otherwise it is true when
        // the next message's receivedDate is less than 15 minutes after this one. For example, a
        // gap of 600000 ms is under 900000 ms and gives true.
        return if (position < itemCount - 1) {
            // This is the list index of the message after this row. Position 3 holds index 2, so
            // the next message is index 3.
            val nextPosition = position - headerCount + 1
            if (messageList != null && messageList!![nextPosition] != null) {
                (messageList!![nextPosition]!!.receivedDate.time - message!!.receivedDate.time) < SINGLE_CONVERSATION_CUTOFF_POINT_MILLIS
            } else false
        } else {
            false
        }
    }

    /**
     * The result is true only when the next message has the same senderId and both rows are of a
     * kind in simpleMessageType. For example, my image followed by my text gives true, while my
     * text followed by a payment request gives false.
     */
    private fun isNextMessageSimilarType(message: Message?, position: Int): Boolean {
        return if (position < itemCount - 1) {
            val nextPosition = position - headerCount + 1
            if (messageList != null && messageList!![nextPosition] != null) {
                if (message!!.senderId != messageList!![nextPosition]!!.senderId) {
                    return false
                }
                simpleMessageType.contains(getItemViewType(position)) &&
                        simpleMessageType.contains(getItemViewType(position + 1))
            } else false
        } else {
            false
        }
    }

    /**
     * Compares the cached size with the total from the last setMessages call. It is false once
     * they are equal, which stops the paging trigger in onBindViewHolder.
     */
    private fun hasMoreMessages(): Boolean {
        return currentMessageListSize < totalMessagesCount
    }

    /**
     * Each handle method below follows the same pattern: it fetches the message for the position
     * and passes the holder, the full list, the position and the neighbour flags to the helper.
     */
    private fun handleImageMessageViewHolder(holder: ImageMessageViewHolder?, adapterPosition: Int) {
        val message = getMessageAtPosition(adapterPosition)
        chatAdapterHelper.setLayoutForImageMessage(
            holder,
            message,
            messageList,
            adapterPosition,
            isPartOfSingleConversation(message, adapterPosition),
            isNextMessageSimilarType(message, adapterPosition)
        )
    }

    private fun handleHeaderViewHolder(legalNoticeHeaderViewHolder: LegalNoticeHeaderViewHolder) {
        // The header row opens the legal info URL from the core string resources in a Chrome tab
        // when tapped.
        legalNoticeHeaderViewHolder.itemView.setOnClickListener {
            openUrlInChromeTab(activity.getString(CoreR.string.chatLegalInfoUrl))
        }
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


    /**
     * Payment rows also pass the user's buyer role and whether the ad is reserved, both read fresh
     * from the conversation on every bind.
     */
    private fun handlePaymentProposalViewHolder(holder: PaymentProposalViewHolder?, adapterPosition: Int) {
        val message = getMessageAtPosition(adapterPosition)
        chatAdapterHelper.setLayoutForPaymentProposalMessage(
            holder,
            message,
            messageList,
            adapterPosition,
            conversation.amIBuyer(),
            ChatAdUtils.isAdReserved(conversation),
            isPartOfSingleConversation(message, adapterPosition)
        )
    }

    /**
     * This gets the same buyer and reservation inputs as payment proposals, but it is laid out by
     * the helper's payment-request method.
     */
    private fun handlePaymentRequestViewHolder(holder: PaymentRequestViewHolder?, adapterPosition: Int) {
        val message = getMessageAtPosition(adapterPosition)
        chatAdapterHelper.setLayoutForPaymentRequestMessage(
            holder,
            message,
            messageList,
            adapterPosition,
            conversation.amIBuyer(),
            ChatAdUtils.isAdReserved(conversation),
            isPartOfSingleConversation(message, adapterPosition)
        )
    }

    private fun handleUnknownAttachmentViewHolder(chatMessageViewHolder: ChatMessageViewHolder?, adapterPosition: Int) {
        val message = getMessageAtPosition(adapterPosition)
        chatAdapterHelper.setLayoutForUnknownAttachmentType(
            chatMessageViewHolder,
            message,
            messageList,
            adapterPosition,
            isPartOfSingleConversation(message, adapterPosition)
        )
    }

    private fun handleDefaultMessageViewHolder(chatMessageViewHolder: DefaultMessageViewHolder?, adapterPosition: Int) {
        val message = getMessageAtPosition(adapterPosition)
        chatAdapterHelper.setLayoutForDefaultMessageType(
            chatMessageViewHolder,
            message,
            messageList,
            adapterPosition,
            isPartOfSingleConversation(message, adapterPosition),
            isNextMessageSimilarType(message, adapterPosition)
        )
    }

    private fun handleAddressMessageViewHolder(
        addressMessageContainer: AddressMessageViewHolder?,
        adapterPosition: Int
    ) {
        val message = getMessageAtPosition(adapterPosition)
        chatAdapterHelper.setLayoutForAddressMessage(
            addressMessageContainer,
            message,
            messageList,
            adapterPosition,
            isPartOfSingleConversation(message, adapterPosition),
            isNextMessageSimilarType(message, adapterPosition)
        )
    }

    /**
     * The retry work is done by the helper.
     */
    fun retryImageDownloadAfterAcceptingPermission() {
        chatAdapterHelper.retryImageDownloadAfterAcceptingPermission()
    }

    companion object {
        /**
         * 15 * 60 * 1000 = 900000 ms is computed as an Int and then widened to Long for comparison
         * with date differences.
         */
        private const val SINGLE_CONVERSATION_CUTOFF_POINT_MILLIS = (15 * 60 * 1000 // 15 minutes
                ).toLong()
        /**
         * getPositionForPaymentRequestMessage returns this when no row matches.
         */
        const val INVALID_POSITION = -1
        /**
         * Each view type value must be distinct, because onCreateViewHolder and onBindViewHolder
         * switch on them.
         */
        private const val VIEW_TYPE_MESSAGE_FROM_YOU = 0
        private const val VIEW_TYPE_MESSAGE_FROM_OTHER = 1
        private const val VIEW_TYPE_IMAGE_FROM_YOU = 5
        private const val VIEW_TYPE_IMAGE_FROM_OTHER = 6
        private const val VIEW_TYPE_ADDRESS_FROM_YOU = 3
        private const val VIEW_TYPE_ADDRESS_FROM_OTHER = 4
        private const val VIEW_TYPE_SYSTEM_MESSAGE = 9
        private const val VIEW_TYPE_UNKNOWN_ATTACHMENT = 10
        private const val VIEW_TYPE_PAYMENT_REQUEST = 11
        private const val VIEW_TYPE_PAYMENT_PROPOSAL = 12
        private const val VIEW_TYPE_BUYER_PROTECTION_ALLOWED_HEADER = 13

        private const val VIEW_TYPE_MESSAGE_HEADER = 2
    }
}
