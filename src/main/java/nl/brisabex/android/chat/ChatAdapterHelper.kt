/*
 * Binds each kind of chat message row to its view holder. Every public setLayoutFor method first
 * hands content binding to a per-type helper built once in the constructor, then applies shared
 * decoration: the time stamp, a date header when the day changes, and for the user's own messages
 * a status tick and avatar. Some types also get a bottom spacer. The date header compares a
 * message with the entry before it in messageList, and adapter positions are shifted by
 * headerCount when indexing that list. The old and new payment and proposal bindings are
 * overloads, so the view holder type the caller passes decides which helper runs.
 */
package nl.brisabex.android.chat

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import java.util.Calendar

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.payment.PaymentMessageHelperAUR8935Impl
import nl.brisabex.android.chat.payment.PaymentMessageHelperImpl
import nl.brisabex.android.chat.payment.proposal.PaymentProposalViewHelperNew
import nl.brisabex.android.chat.payment.proposal.old.PaymentProposalViewHelper
import nl.brisabex.android.chat.systemmsg.SystemMessageHelper
import nl.brisabex.android.chat.views.AddressMessageFromYouViewHolder
import nl.brisabex.android.chat.views.AddressMessageViewHolder
import nl.brisabex.android.chat.views.DefaultMessageFromYouViewHolder
import nl.brisabex.android.chat.views.DefaultMessageViewHolder
import nl.brisabex.android.chat.views.ImageMessageFromYouViewHolder
import nl.brisabex.android.chat.views.ImageMessageViewHolder
import nl.brisabex.android.chat.views.PaymentMessageViewHolder
import nl.brisabex.android.chat.views.PaymentMessageViewHolderAUR8935
import nl.brisabex.android.chat.views.PaymentProposalViewHolder
import nl.brisabex.android.chat.views.PaymentProposalViewHolderNew
import nl.brisabex.android.chat.views.SystemMessageViewHolder
import nl.brisabex.android.chat.views.UnknownAttachmentViewHolder
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.utils.widgets.BarcodeGenerator
import com.evtetec.android.core.utils.profilePictureUrlForNavigationDrawer

/**
 * Helper class, handles all data binding from the corresponding helper classes of different message types
 */
class ChatAdapterHelper(conversation: Conversation, conversationViewModel: ConversationViewModel, singleConversationRouter: SingleConversationRouter,
                        activity: FragmentActivity, headerCount: Int) {

    /**
     * All per-type helpers are created once and reused for every bind. They share the same
     * activity, conversation, view model and router, so state they keep lives as long as this
     * object.
     */
    private val defaultMessageHelper = DefaultMessageHelper(activity, conversationViewModel)
    private val addressMessageHelper = AddressMessageHelper()
    private val imageMessageHelper = ImageMessageHelper(activity, conversation, conversationViewModel, MpApplication.getInstance().imageManager)
    private val paymentMessageHelper = PaymentMessageHelperImpl(activity, singleConversationRouter, conversation)
    private val paymentMessageHelperNew = PaymentMessageHelperAUR8935Impl(activity, singleConversationRouter, conversation)
    /**
     * The old and new proposal helpers each get their own PaymentAnalyticsHelper instance, both
     * built from the conversation's item id and other participant id.
     */
    private val paymentProposalViewHelper = PaymentProposalViewHelper(activity, conversation, conversationViewModel, singleConversationRouter,
            PaymentAnalyticsHelper(conversation.itemId, conversation.otherParticipantId))
    private val paymentProposalViewHelperNew = PaymentProposalViewHelperNew(activity, conversation, conversationViewModel,
            PaymentAnalyticsHelper(conversation.itemId, conversation.otherParticipantId))
    private val systemMessageHelper = SystemMessageHelper(activity, conversationViewModel, singleConversationRouter, MessageActionHelper(), BarcodeGenerator())
    private val unknownAttachmentMessageHelper = UnknownAttachmentMessageHelper(activity)

    /**
     * Kept only to format time stamps through DisplayUtils.
     */
    private val context: Context = activity
    /**
     * Adapter position of the first message row; subtracting it from a position gives the index
     * into messageList.
     */
    private val headerCount: Int = headerCount


    /**
     * canShowHeader is used in case messages are received on different dates from chat-api
     * it will return true if the date of the current item is different from the date of the previous item
     *
     * @param position in the chat history
     * @param item that is being considered
     * @param messageList full message list
     */
    private fun canShowHeader(position: Int, item: Message, messageList:List<Message>): Boolean{
        // The first message row has no predecessor in the list, so it always starts a new day
        // header. Positions below headerCount never reach here, because showDateHeader returns
        // early for them.
        if(position == headerCount) return true
        // The previous message is at messageList[position - headerCount - 1]. With headerCount 1
        // and position 3 that is index 1, the row at position 2. This assumes item is
        // messageList[position - headerCount] and the index is in range.
        val previous = Calendar.getInstance().apply { time = messageList[position-headerCount-1].receivedDate }
        val current = Calendar.getInstance().apply { time = item.receivedDate }
        // Both year and day of year must match to suppress the header; comparing the day of year
        // alone would merge the same calendar day of two different years. Calendar.getInstance
        // uses the default time zone, so day boundaries follow the device's local zone.
        return (previous.get(Calendar.YEAR) != current.get(Calendar.YEAR) ||
                previous.get(Calendar.DAY_OF_YEAR) != current.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Shows the logged-in user's picture from MpDataModel, not the message sender's. A null view
     * is ignored. A missing user or a blank picture hides the view, and otherwise the image loads
     * in the background through the application's image manager.
     */
    private fun setAvatar(profilePictureView: ImageView?) {
        if (profilePictureView != null) {

            val user = MpDataModel.getInstance().currentUser
            if (user == null || user.profilePicture.isNullOrBlank()) {
                profilePictureView.visibility = View.GONE
            } else {
                profilePictureView.visibility = View.VISIBLE
                val loader = MpApplication.getInstance().imageManager
                loader.loadBitmapInBackground(user.profilePictureUrlForNavigationDrawer, profilePictureView,
                        null, null)
            }

        }
    }

    /**
     * The time stamp is hidden for messages flagged as part of a single conversation, but the date
     * header is decided independently of that flag.
     */
    private fun setDateAndTime(timeStamp: TextView, dateHeader: TextView, message: Message, messageList: List<Message>?, position: Int, isPartOfSingleConversation: Boolean) {
        timeStamp.text = DisplayUtils.getMessagesDisplayTime(context, message.receivedDate)
        timeStamp.visibility = if (isPartOfSingleConversation) View.GONE else View.VISIBLE

        // know when to show the date stamp on message item
        showDateHeader(message, messageList, position, dateHeader)
    }

    /**
     * The spacer is hidden only when both flags are true. For example, (true, false) or (false,
     * true) leaves it visible.
     */
    private fun setMessageBottomSpace(isPartOfSingleConversation: Boolean, isNextMsgSameType: Boolean, messageBottomSpace: Space) {
        // Show empty space between different message types
        messageBottomSpace.visibility = if (isPartOfSingleConversation && isNextMsgSameType) View.GONE else View.VISIBLE
    }

    /**
     * Makes the indicator visible before setting its icon, so a view hidden in an earlier bind
     * shows again.
     */
    private fun setMessageReadIndicatorIcon(drawableID: Int, readIndicator: ImageView){
        showMessageReadIndicator(true,readIndicator )
        readIndicator.setImageResource(drawableID)
    }

    /**
     * The order of the checks sets precedence. A read message shows the read tick whatever its
     * sendingStatus is, then SYNCED beats SENT, and any other status hides the indicator. Every
     * branch sets visibility explicitly, which matters when views are reused.
     */
    private fun setReadIndicator(readIndicator: ImageView, message: Message)
    {
        when {
            message.isRead -> setMessageReadIndicatorIcon(R.drawable.message_read_tick, readIndicator)         // READ
            message.sendingStatus == Message.SendingStatus.SYNCED -> setMessageReadIndicatorIcon(R.drawable.message_synced_tick, readIndicator)   // SYNCED
            message.sendingStatus == Message.SendingStatus.SENT -> setMessageReadIndicatorIcon(R.drawable.message_sent_tick, readIndicator)   // SENT
            else -> showMessageReadIndicator(false, readIndicator)                         // otherwise => nothing
        }

    }

    /**
     * A message that failed to send hides both the avatar and the indicator. Otherwise setAvatar
     * may still hide the avatar when the user has no picture.
     */
    private fun setReadIndicatorAndAvatarForYou(message: Message, avatar: ImageView, readIndicator: ImageView){
        if(message.failedToSend){
            showMessageReadIndicator(false, readIndicator)
            avatar.visibility = View.GONE
        }else{
            setAvatar(avatar)
            setReadIndicator(readIndicator, message)
        }
    }

    /**
     * show date header only, if the previous item was received on a different day
     * @param item
     * @param itemPosition
     * @param dateTimeHeader
     */
    private fun showDateHeader(item: Message, messageList: List<Message>?, itemPosition: Int, dateTimeHeader: TextView) {
        // With no list, or a position before the first message, the header view is left as it was.
        if(messageList == null || itemPosition < headerCount) return

        val checker = canShowHeader(itemPosition, item, messageList)
        // The header text is formatted only when the header is shown.
        dateTimeHeader.visibility = if (checker) View.VISIBLE else View.GONE
        if(checker) dateTimeHeader.text = DisplayUtils.getMessagesHeader(item.receivedDate)
    }

    /**
     * Shows or hides the read receipt indicator
     * @param show true to show the indicator
     * @param readIndicator - ImageView showing the indicator icon
     */
    private fun showMessageReadIndicator(show: Boolean, readIndicator: ImageView){
        readIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Asks only the old proposal helper, even though a newer proposal helper also exists.
     */
    fun isPaymentProposalMessage(message: Message): Boolean {
        return paymentProposalViewHelper.isPaymentProposalMessage(message)
    }

    /**
     * retryImageDownloadAfterAcceptingPermission when permission is accepted call this to re-try getting image
     */
    fun retryImageDownloadAfterAcceptingPermission(){
        // Passes the retry to the image helper, which holds whatever download state needs
        // retrying.
        imageMessageHelper.retryImageDownloadAfterAcceptingPermission()
    }

    fun setLayoutForAddressMessage(messageHolder: AddressMessageViewHolder, message: Message,
                                          messageList: List<Message>?, position: Int, isPartOfSingleConversation: Boolean, isNextMessageSameType: Boolean) {
        // Content is bound first, then time and date, then the status decorations, and the spacer
        // comes last.
        addressMessageHelper.setAddressMessage(messageHolder, message) // building content
        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader, message, messageList, position, isPartOfSingleConversation) // chat date time
        // Own messages must arrive in an AddressMessageFromYouViewHolder. Any other holder makes
        // this cast throw ClassCastException.
        if(message.isMine) setReadIndicatorAndAvatarForYou(message,
                (messageHolder as AddressMessageFromYouViewHolder).userAvatarLoggedIn,
                messageHolder.messageReadIndicator) // message status check

        setMessageBottomSpace(isPartOfSingleConversation, isNextMessageSameType, messageHolder.messageTextBottomSpace)
    }

    fun setLayoutForDefaultMessageType(messageHolder: DefaultMessageViewHolder, message: Message,
                                              messageList: List<Message>?, position: Int, isPartOfSingleConversation: Boolean, isNextMessageSameType: Boolean) {
        // Binds the content through the default helper; the rest matches the address message flow.
        defaultMessageHelper.setDefaultTypeMessage(messageHolder, message)                              // message content
        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader, message, messageList, position, isPartOfSingleConversation) // chat date time
        // Own default messages must be DefaultMessageFromYouViewHolder instances, which supply
        // both the avatar and the read indicator.
        if(message.isMine) setReadIndicatorAndAvatarForYou(message,
                (messageHolder as DefaultMessageFromYouViewHolder).avatar,
                (messageHolder as DefaultMessageFromYouViewHolder).messageReadIndicator)           // message status check and avatar image

        setMessageBottomSpace(isPartOfSingleConversation, isNextMessageSameType, messageHolder.messageTextBottomSpace)
    }

    fun setLayoutForImageMessage(messageHolder: ImageMessageViewHolder, message: Message,
                                        messageList:List<Message>?, position: Int, isPartOfSingleConversation: Boolean, isNextMessageSameType: Boolean) {
        imageMessageHelper.setImageTypeMessage(messageHolder, message)                              // message content
        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader, message, messageList, position, isPartOfSingleConversation) // chat date time
        // Own image messages need ImageMessageFromYouViewHolder, and their status tick sits on the
        // thumbnail indicator.
        if(message.isMine) setReadIndicatorAndAvatarForYou(message,
                (messageHolder as ImageMessageFromYouViewHolder).userAvatarLoggedIn,
                messageHolder.messageThumbnailReadIndicator)           // message status check and avatar image

        // This spacer is read through a getter method, unlike the property access used for the
        // other holders.
        setMessageBottomSpace(isPartOfSingleConversation, isNextMessageSameType, messageHolder.getMessageTextBottomSpace())
    }

    /**
     * Payment rows get no spacer and no avatar. Their read indicator ignores failedToSend, because
     * setReadIndicator is called directly.
     */
    fun setLayoutForPaymentMessage(messageHolder: PaymentMessageViewHolder, message: Message,
                                          messageList: List<Message>?, position: Int, amIBuyer: Boolean, isPartOfSingleConversation: Boolean) {

        // amIBuyer picks the buyer or seller layout; the message itself is the same in both cases.
        if (amIBuyer) paymentMessageHelper.setBuyerPaymentMessage(messageHolder, message)
        else paymentMessageHelper.setSellerPaymentMessage(messageHolder, message)

        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader,
                message, messageList, position, isPartOfSingleConversation)

        if (message.isMine) setReadIndicator(messageHolder.paymentReadIndicator, message)
    }

    fun setLayoutForPaymentProposalMessage(messageHolder: PaymentProposalViewHolder, message: Message,
                                                  messageList: List<Message>?, position: Int, amIBuyer: Boolean, isPartOfSingleConversation: Boolean) {

        // The old proposal flow parses the proposal out of the message text and binds that object.
        // The new flow further down passes the whole message instead.
        val proposal = paymentProposalViewHelper.getPaymentProposalFromMessageText(message.text)

        // The buyer or seller binding receives only the parsed proposal, not the message.
        if (amIBuyer) paymentProposalViewHelper.setPaymentProposalForBuyer(messageHolder, proposal)
        else paymentProposalViewHelper.setPaymentProposalForSeller(messageHolder, proposal)

        // Proposal rows get only the time and date decoration, with no read indicator, avatar or
        // spacer.
        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader,
                message, messageList, position, isPartOfSingleConversation)
    }

    fun setLayoutForSystemMessage(messageHolder: SystemMessageViewHolder, message: Message,
                                         messageList: List<Message>?, position: Int, isPartOfSingleConversation: Boolean) {
        // System messages show no read indicator or spacer.
        systemMessageHelper.setSystemMessage(messageHolder, message)
        // The time stamp and date header views come through the holder's binding here, not through
        // direct properties.
        setDateAndTime(messageHolder.binding.timestamp.chatMessageTimestamp, messageHolder.binding.dateTimeHeader.chatDateTimeHeader,
                message, messageList, position, isPartOfSingleConversation)
    }

    //  This one is just to display an info it doesnt have the value or anything
    fun setLayoutForUnknownAttachmentType(messageHolder : UnknownAttachmentViewHolder, message : Message,
                                          messageList: List<Message>? , position: Int, isPartOfSingleConversation: Boolean){
        // Unknown attachments get only content and time decoration.
        unknownAttachmentMessageHelper.setUnknownAttachmentMessage(messageHolder , message)
        setDateAndTime(messageHolder.chatMessageTimestampView, messageHolder.chatDateTimeHeader , message ,
                messageList , position , isPartOfSingleConversation)
    }

    /**
     * This overload is chosen when the caller passes PaymentProposalViewHolderNew; the helper
     * reads the proposal from the message itself.
     */
    fun setLayoutForPaymentProposalMessage(messageHolder: PaymentProposalViewHolderNew, message: Message,
                                           messageList: List<Message>?, position: Int, amIBuyer: Boolean,
                                           isPartOfSingleConversation: Boolean) {

        if (amIBuyer) paymentProposalViewHelperNew.setPaymentProposalForBuyer(messageHolder, message)
        else paymentProposalViewHelperNew.setPaymentProposalForSeller(messageHolder, message)

        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader,
                message, messageList, position, isPartOfSingleConversation)
    }

    /**
     * Mirrors the older payment overload, but binds through the new helper for
     * PaymentMessageViewHolderAUR8935 holders.
     */
    fun setLayoutForPaymentMessage(messageHolder: PaymentMessageViewHolderAUR8935, message: Message,
                                          messageList: List<Message>?, position: Int, amIBuyer: Boolean,
                                          isPartOfSingleConversation: Boolean) {

        if (amIBuyer) paymentMessageHelperNew.setBuyerPaymentMessage(messageHolder, message)
        else paymentMessageHelperNew.setSellerPaymentMessage(messageHolder, message)

        setDateAndTime(messageHolder.chatMessageTimestamp, messageHolder.chatDateTimeHeader,
                message, messageList, position, isPartOfSingleConversation)

        // As in the older payment overload, only the status tick is applied: no avatar and no
        // failedToSend check.
        if (message.isMine) setReadIndicator(messageHolder.paymentReadIndicator, message)
    }
}
