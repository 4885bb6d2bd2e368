/*
 * Adapts messaging calls onto the ConversationApi endpoints, each building a request from bffApi
 * and handing it to the base class's enqueueRequest with a ResponseCallback3 success lambda and,
 * in most cases, an error handler. The nested BffRequestErrorHandler subclasses forward failures
 * to the caller's callback, or put an error Resource on the LiveData that the method returned.
 * Methods that return LiveData create a fresh instance per call, so observers see only that
 * request's outcome. Server-time sync stores a clock offset on the chats controller and then
 * rewrites cached payment-status dates through it. Image uploads pick a streamed content-resolver
 * body or a file body.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.chat.PostDeleteConversations
import com.evtetec.android.core.datamodel.chat.PostMessage
import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.bffapi.BaseBffApiWithCancellation
import nl.brisabex.android.datamodel.chat.ChatImage
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.DateTime
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.payment.PaymentReference
import nl.brisabex.android.datamodel.chat.payment.PostPaymentMessage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.source
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.io.IOException
import java.util.Date

class MessagingBffApiImpl(
    val bffApi: ConversationApi,
) : BaseBffApiWithCancellation("MessagingBff"), ConversationApi2 {

    /**
     * Resolved lazily through Koin; only getMyConversations reads it, to attach coordinates to the
     * conversation request.
     */
    private val locationProvider: LocationProvider by inject(LocationProvider::class.java)

    override fun deleteConversations(conversationIds: List<String>, conversationsDeletedCallback: ConversationCallbacks.ConversationsDeletedCallback) {
        val handler = DeleteConversationsErrorHandler(conversationsDeletedCallback)
        val callback = ResponseCallback3<Conversations> { conversationsDeletedCallback.onConversationsDeleted(it) }
        // Sends offset 0 and the conversation page size with the ids, and the Conversations body
        // of the response is what reaches onConversationsDeleted.
        enqueueRequest(bffApi.deleteConversations(PostDeleteConversations(conversationIds), 0, CONVERSATIONS_PAGE_SIZE), callback, handler)
    }

    override fun getEmailSubscriptionNotifications() {
        val callback = ResponseCallback3<EmailNotifications> {
            // The preferences facade is looked up from Koin when the response arrives, not when
            // this class is built.
            val notificationPref = get(NotificationPreferencesFacade2::class.java)
            notificationPref.storeEmailPreferencesFromServer(it.events)
        }

        // A null handler is passed, so this method adds no error reporting of its own.
        enqueueRequest(bffApi.getEmailNotificationSubscriptions(), callback, null)
    }

    override fun getMessagesForConversation(
        conversationId: String,
        offset: Int,
        skipFilter: Boolean,
        tag: String?,
        messagesReceivedCallback: ConversationCallbacks.MessagesReceivedCallback?,
    ): LiveData<Resource<Messages>> {
        // No initial value is set, so observers receive nothing until success or an error Resource
        // arrives.
        val res = MutableLiveData<Resource<Messages>>()
        val handler = MessagesErrorHandler(res, messagesReceivedCallback)
        val callback = ResponseCallback3<Messages> {
            res.value = Resource.success(it)
            messagesReceivedCallback?.onMessagesReceived(it)
        }
        // When skipFilter is false the fixed filter string is sent; when it is true null is sent
        // instead.
        val filter = if (skipFilter) null else "mp:advertisement,shippingPromotionBanner"
        enqueueRequest(
            bffApi.getMessagesForConversation(conversationId, offset, MESSAGES_PAGE_SIZE, filter),
            callback,
            handler,
            tag,
        )
        return res
    }

    override fun getMyConversations(
        tag: String?,
        callback: ConversationCallbacks.ConversationsReceivedCallback?,
    ): LiveData<Resource<Conversations>> {
        // LiveData.setValue is used on success and error, so results must be delivered on the main
        // thread.
        val res = MutableLiveData<Resource<Conversations>>()
        val handler = ConversationsErrorHandler(res, callback)
        val rsCallback = ResponseCallback3<Conversations> { result ->
            res.value = Resource.success(result)
            // The LiveData gets a success even for a null body, but the listener is notified only
            // when the result is non-null.
            callback?.takeIf { result != null }?.onConversationsReceived(result)
        }
        // With no known location, both lon and lat are null and are passed to the request as null.
        val location = locationProvider.getLocation()
        val lon = location?.longitude
        val lat = location?.latitude
        enqueueRequest(bffApi.getConversations(0, CONVERSATIONS_PAGE_SIZE, lon, lat), rsCallback, handler, tag)
        return res
    }

    override fun markConversationAsRead(
        conversationId: String,
        markAsReadCallback: ConversationCallbacks.MarkAsReadCallback,
    ) {
        val handler = MarkAsReadErrorHandler(markAsReadCallback)
        val callback = ResponseCallback3<Conversation> { markAsReadCallback.onMarkAsRead() }
        enqueueRequest(bffApi.markAsRead(conversationId), callback, handler)
    }

    override fun postImageAttachment(
        conversationId: String,
        message: Message,
        imagePostedCallback: ConversationCallbacks.ImageSharedCallback,
    ) {
        val localImageUriStr = message.attachment.image.localImageUri
        val localImageUri = Uri.parse(localImageUriStr)
        val useUriRequestBody = localImageUri.isMediaStoreUri() // usual media-store content:// case
        // Failures go straight to onErrorCallback through an ErrorCallback, not through a
        // BffRequestErrorHandler subclass.
        val errorCallback = ErrorCallback { imagePostedCallback.onErrorCallback(it) }
        val callback = ResponseCallback3<ChatImage> {
            // The server's id and mediaId are written onto the same Message instance, so
            // onImageShared receives the caller's object, now updated.
            message.id = it.id
            message.attachment.image.mediaId = it.mediaId
            imagePostedCallback.onImageShared(message)
        }
        // Media-store uris are streamed through the content resolver, anything else is read as a file path
        val body = when {
            useUriRequestBody -> ImageUriRequestBody(localImageUri)
            else -> File(localImageUriStr).asRequestBody(MULTIPART_FORM_DATA.toMediaTypeOrNull())
        }
        enqueueRequest(bffApi.sendImageMessage(conversationId, body), callback, errorCallback)
    }

    override fun sendMessageForConversation(
        message: Message,
        offerCardButtonTypes: List<String>?,
        conversationId: String,
        messageSentCallback: ConversationCallbacks.MessageSentCallback,
    ) {
        val handler = MessageSentErrorHandler(messageSentCallback)
        // The response has no body, so the listener is given the message that was passed in.
        val callback = ResponseCallback3<Void> { messageSentCallback.onMessageSent(message) }
        enqueueRequest(
            bffApi.sendTextMessage(conversationId, PostMessage(message.text, offerCardButtonTypes)),
            callback,
            handler,
        )
    }

    override fun sendPaymentRequestMessageForConversation(
        message: Message,
        conversationId: String,
    ): LiveData<Resource<Message>> {
        val res = MutableLiveData<Resource<Message>>()
        // Set synchronously before enqueueing, so observers see loading first; setValue also means
        // this method must run on the main thread.
        res.value = Resource.loading()
        val paymentReferenceCallback = ResponseCallback3<PaymentReference> {
            // On success the same message object is flagged as sent, takes the server ids and is
            // emitted.
            message.failedToSend = false
            message.sendingStatus = Message.SendingStatus.SENT
            message.id = it.id
            message.attachment.paymentRequest.paymentRequestId = it.paymentRequestId
            res.value = Resource.success(message)
        }

        val paymentsErrorHandler = SendPaymentErrorHandler(message, res)
        enqueueRequest(
            bffApi.sendPaymentRequestMessage(
                conversationId,
                PostPaymentMessage(message.text, message.attachment),
            ),
            paymentReferenceCallback,
            paymentsErrorHandler,
        )
        return res
    }

    override fun syncMessagingServerTime() {
        val dateResponseCallback = ResponseCallback3<DateTime> {
            val myChatsController = MpApplication.getInstance().getMyChatsController()
            // The offset is local time minus server time, for example local 1,000,600 ms and
            // server 1,000,000 ms give 600; it is stored before the payment cache is converted
            // through the same controller.
            myChatsController.setServerTimeValue(System.currentTimeMillis() - it.dateTime.time)
            updatePaymentStatusCacheDate(myChatsController)
        }
        enqueueRequest(bffApi.getServerDateTime(), dateResponseCallback, null)
    }

    /**
     * Replaces each cached payment status's modificationDate with the value getCurrentServerTime
     * returns for its epoch millis; a null cache leaves everything untouched.
     */
    private fun updatePaymentStatusCacheDate(chatsController: ConversationCache) {
        chatsController
            .getPaymentStatusCache()
            ?.entries
            ?.let { paymentStatuses ->
                paymentStatuses.forEach {
                    it.value.modificationDate =
                        chatsController.getCurrentServerTime(it.value.modificationDate.time)
                            .let { dateLong ->
                                Date(dateLong)
                            }
                }
            }
    }

    /**
     * Puts an error Resource with the error message and no data on the LiveData, then informs the
     * optional listener; MessagesErrorHandler does the same for messages.
     */
    class ConversationsErrorHandler(
        private val res: MutableLiveData<Resource<Conversations>>,
        private val callback: ConversationCallbacks.ConversationsReceivedCallback?,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            res.setValue(Resource.error(error.message, null))
            callback?.onErrorCallback(error)
        }
    }

    /**
     * Only forwards the error; MessageSentErrorHandler and DeleteConversationsErrorHandler behave
     * the same way for their callbacks.
     */
    class MarkAsReadErrorHandler(
        private val markAsReadCallback: ConversationCallbacks.MarkAsReadCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            markAsReadCallback.onErrorCallback(error)
        }
    }

    class MessageSentErrorHandler(
        private val messageSentCallback: ConversationCallbacks.MessageSentCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            messageSentCallback.onErrorCallback(error)
        }
    }

    class MessagesErrorHandler(
        private val res: MutableLiveData<Resource<Messages>>,
        private val callback: ConversationCallbacks.MessagesReceivedCallback?,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            res.setValue(Resource.error(error.message, null))
            callback?.onErrorCallback(error)
        }
    }

    /**
     * Streams the image from its content Uri when OkHttp writes the body, reopening the stream on
     * every writeTo call; contentLength is not overridden, so OkHttp treats the length as unknown
     * (-1).
     */
    class ImageUriRequestBody(
        private val imageUri: Uri,
    ) : RequestBody() {
        /**
         * Uses the same multipart/form-data type as the file-based body in postImageAttachment.
         */
        override fun contentType() = MULTIPART_FORM_DATA.toMediaTypeOrNull()

        override fun writeTo(sink: BufferedSink) {
            try {
                // A null stream writes nothing, leaving the body empty. An IOException is logged
                // and rethrown, so the request fails instead of sending a partial body.
                MpApplication.getAppContext().contentResolver.openInputStream(imageUri)?.use {
                    sink.writeAll(it.source())
                }
            } catch (e: IOException) {
                // the image could not be read fully
                MpCrashAnalytics.logException(e)
                throw e
            }
        }
    }

    /**
     * Marks the message as failed and emits it inside the error Resource, so observers still have
     * the message to show or resend.
     */
    class SendPaymentErrorHandler(
        private val message: Message,
        private val res: MutableLiveData<Resource<Message>>,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            message.failedToSend = true
            res.setValue(Resource.error(error.message, message))
        }
    }

    class DeleteConversationsErrorHandler(
        private val conversationsDeletedCallback: ConversationCallbacks.ConversationsDeletedCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            conversationsDeletedCallback.onErrorCallback(error)
        }
    }

    /**
     * CONVERSATIONS_PAGE_SIZE is used for both fetching and deleting conversations.
     */
    companion object {
        // Conversation list has separate paging from message list.
        const val CONVERSATIONS_PAGE_SIZE = 100

        /**
         * Not const because it depends on the runtime debug flag: 10 messages per page in debug
         * builds, 150 otherwise.
         */
        val MESSAGES_PAGE_SIZE = if (BaseApplication.isDebug) 10 else 150
        private const val MULTIPART_FORM_DATA = "multipart/form-data"
    }
}
