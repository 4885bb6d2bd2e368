/*
 * Sends the app's chat, payment-message and notification-subscription requests to the messaging
 * backend and routes each response to the caller. Every public method builds a request object from
 * bffApi, pairs it with a success listener and an optional error listener, and hands all three to
 * the inherited enqueueRequest. Results reach callers in one of three ways: through
 * ConversationSource callbacks, through a LiveData of Resource returned at once and filled in
 * later, or as side effects on the notification preferences facade or MyChatsController. Several
 * success listeners change the Message passed in, so the caller's object is updated in place.
 */
package nl.brisabex.android.bffapi.messaging

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.apis.ErrorListener
import nl.brisabex.android.apis.Listener
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade
import com.evtetec.android.core.utils.camera.MediaStoreController
import com.evtetec.android.core.utils.location.LocationProvider
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Date
import nl.brisabex.android.MpApplication
import nl.brisabex.android.bffapi.BaseBffApiWithCancellation
import nl.brisabex.android.capi.MpVolleyErrorListener
import nl.brisabex.android.chat.ConversationSource
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.chat.ChatImage
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.DateTime
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.json.PostDeleteConversations
import nl.brisabex.android.datamodel.chat.json.PostMessage
import nl.brisabex.android.datamodel.chat.payment.PaymentProposalReference
import nl.brisabex.android.datamodel.chat.payment.PaymentReference
import nl.brisabex.android.datamodel.chat.payment.PostPaymentMessage
import nl.brisabex.android.mpapi.MessagingApiService
import nl.brisabex.android.service.MyChatsController
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.source
import org.koin.java.KoinJavaComponent

/**
 * Wraps the injected MessagingApiService and passes "MessagingBff" to the cancellation-aware base
 * class, which provides enqueueRequest.
 */
@StabilityInferred(parameters = 0)
class MessagingBffApiImpl(
    val bffApi: MessagingApiService
) : BaseBffApiWithCancellation("MessagingBff"), MessagingBffApi {

    companion object {
        /**
         * Sent as the page size of every message fetch.
         */
        val MESSAGES_PAGE_SIZE = 150
        /**
         * Page size for both conversation list requests, which always start at offset 0, so at
         * most one page of 100 is requested.
         */
        const val CONVERSATIONS_PAGE_SIZE = 100
        /**
         * Media type string used for both image upload bodies, whether they stream from the media
         * store or read a file.
         */
        private const val MULTIPART_FORM_DATA = "multipart/form-data"
    }

    /**
     * Resolved lazily through Koin on first access. Only getMyConversations reads it.
     */
    private val locationProvider: LocationProvider by KoinJavaComponent.inject(LocationProvider::class.java)

    /**
     * The delete call also takes offset 0 and a page size, and the Conversations it returns are
     * passed unchanged to onConversationsDeleted.
     */
    override fun deleteConversations(
        conversationIds: List<String>,
        conversationsDeletedCallback: ConversationSource.ConversationsDeletedCallback
    ) {
        // Network failures go only to the caller's callback. Nothing else here reacts to them.
        val customErrorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(mpNetworkError: MpNetworkError) {
                conversationsDeletedCallback.onErrorCallback(mpNetworkError)
            }
        }

        val listener = Listener<Conversations> { conversations ->
            conversationsDeletedCallback.onConversationsDeleted(conversations)
        }

        val deleteConversations = bffApi.deleteConversations(PostDeleteConversations(conversationIds), 0, CONVERSATIONS_PAGE_SIZE)
        enqueueRequest(deleteConversations, listener, customErrorListener)
    }

    /**
     * The facade is looked up from Koin inside the listener, so it is resolved only when a
     * response arrives. A null error listener is passed, so failures are not reported back here.
     */
    override fun getEmailSubscriptionNotifications() {
        val listener = Listener<EmailNotifications> { emailNotifications ->
            KoinJavaComponent.get<INotificationPreferencesFacade>(INotificationPreferencesFacade::class.java)
                .storeEmailPreferencesFromServer(emailNotifications.events)
        }

        val call = bffApi.getEmailNotificationSubscriptions()
        enqueueRequest(call, listener, null)
    }

    /**
     * Skips the request when the token is null or empty or no user is logged in. Both listeners
     * are null, so the caller learns nothing about the outcome. Push registration below follows
     * the same rule.
     */
    override fun registerForEmailNotification(deviceToken: String?, events: ArrayList<String>) {
        if (!deviceToken.isNullOrEmpty() && MpDataModel.isUserLoggedIn()) {
            enqueueRequest(bffApi.registerForEmailNotifications(NotificationEventChange(deviceToken, events)), null, null)
        }
    }

    override fun registerForPushNotification(deviceToken: String?, events: ArrayList<String>) {
        if (!deviceToken.isNullOrEmpty() && MpDataModel.isUserLoggedIn()) {
            enqueueRequest(bffApi.registerForPushNotifications(NotificationEventChange(deviceToken, events)), null, null)
        }
    }

    /**
     * The LiveData is returned before the request finishes and holds no value until a response or
     * error arrives. The same result also goes to the optional callback.
     */
    override fun getMessagesForConversation(
        conversationId: String,
        offset: Int,
        excludeAd: Boolean,
        tag: String?,
        callback: ConversationSource.MessagesReceivedCallback?,
    ): LiveData<Resource<Messages>> {
        val liveData = MutableLiveData<Resource<Messages>>()

        val customErrorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(error: MpNetworkError) {
                // The error Resource carries no data, only the error message.
                liveData.value = Resource.error<Messages>(error.message, null)
                callback?.onErrorCallback(error)
            }
        }

        val listener = Listener<Messages> { messages ->
            liveData.value = Resource.success(messages)
            callback?.onMessagesReceived(messages)
        }

        val exclude = if (excludeAd) null else "mp:advertisement"
        val messagesCall = bffApi.getMessagesForConversation(conversationId, offset, MESSAGES_PAGE_SIZE, exclude)
        enqueueRequest(messagesCall, listener, customErrorListener, tag)

        return liveData
    }

    /**
     * Always asks for the first page, so the caller cannot page further through this method.
     */
    override fun getMyConversations(tag: String?, callback: ConversationSource.ConversationsReceivedCallback?): LiveData<Resource<Conversations>> {
        val liveData = MutableLiveData<Resource<Conversations>>()

        val customErrorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(error: MpNetworkError) {
                liveData.value = Resource.error<Conversations>(error.message, null)
                callback?.onErrorCallback(error)
            }
        }

        val listener = Listener<Conversations> { conversations ->
            liveData.value = Resource.success(conversations)
            // The LiveData is set to success even when the body is null. Only the callback is
            // skipped in that case.
            if (callback != null && conversations != null) {
                callback.onConversationsReceived(conversations)
            }
        }

        // With no known location, both coordinates stay null and the request is sent without them.
        val location = locationProvider.getLocation()
        val longitude = location?.longitude
        val latitude = location?.latitude

        enqueueRequest(bffApi.getConversations(0, CONVERSATIONS_PAGE_SIZE, longitude, latitude), listener, customErrorListener, tag)

        return liveData
    }

    override fun markConversationAsRead(
        conversationId: String,
        markAsReadCallback: ConversationSource.MarkAsReadCallback
    ) {
        val customErrorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(mpNetworkError: MpNetworkError) {
                markAsReadCallback.onErrorCallback(mpNetworkError)
            }
        }

        val listener = Listener<Conversation> {
            markAsReadCallback.onMarkAsRead()
        }

        val markAsRead = bffApi.markAsRead(conversationId)
        enqueueRequest(markAsRead, listener, customErrorListener)
    }

    /**
     * Uploads the image of a message that already exists locally. The upload source depends on
     * whether its stored URI string points into the media store or is a plain file path.
     */
    override fun postImageAttachment(
        conversationId: String,
        message: Message,
        imagePostedCallback: ConversationSource.ImagePostedCallback
    ) {
        // The same string is parsed as a Uri for the media store check and, in the file branch,
        // used directly as a file path.
        val localImageUriString = message.attachment.image.localImageUri
        val uri = Uri.parse(localImageUriString)
        val isMediaStoreUri = MediaStoreController.isMediaStoreUri(uri)

        // Unlike the other methods, this one uses a plain ErrorListener, so the callback gets the
        // raw error object.
        val errorListener = ErrorListener { volleyError -> imagePostedCallback.onErrorCallback(volleyError) }
        // Writes the server-assigned id and mediaId into the caller's Message before reporting
        // success, so the same object now refers to the uploaded image.
        val listener = Listener<ChatImage> { chatImage ->
            message.id = chatImage.id
            message.attachment.image.mediaId = chatImage.mediaId
            imagePostedCallback.onImageShared(message)
        }

        val requestBody: RequestBody = if (isMediaStoreUri) {
            // UPLOAD FROM MEDIA STORE
            object : RequestBody() {
                /**
                 * The whole body is labelled multipart/form-data even though writeTo emits only
                 * the raw image bytes.
                 */
                override fun contentType(): MediaType? {
                    return MULTIPART_FORM_DATA.toMediaTypeOrNull()
                }

                override fun writeTo(sink: BufferedSink) {
                    try {
                        // The stream is opened only when the body is written. A null stream writes
                        // no bytes. An IOException is logged and rethrown, so the request fails
                        // instead of sending a partial body.
                        val inputStream: InputStream? = MpApplication.getAppContext().contentResolver.openInputStream(uri)
                        // `use` closes the okio source, and with it the content stream, even when
                        // writeAll throws.
                        if (inputStream != null) inputStream.source().use { sink.writeAll(it) }
                    } catch (e: IOException) {
                        MpCrashAnalytics.logException(e)
                        throw e
                    }
                }
            }
        } else {
            // UPLOAD FROM FILE
            val file = File(localImageUriString)
            // okhttp reads the file when the body is written, so a missing file surfaces as a
            // request failure, not here.
            file.asRequestBody(MULTIPART_FORM_DATA.toMediaTypeOrNull())
        }

        val sendImageMessage = bffApi.sendImageMessage(conversationId, requestBody)
        enqueueRequest(sendImageMessage, listener, errorListener)
    }

    /**
     * On success the callback gets back the same local Message. No server data is copied into it,
     * because the response type is Void.
     */
    override fun sendMessageForConversation(
        message: Message,
        actions: List<String>?,
        conversationId: String,
        messageSentCallback: ConversationSource.MessageSentCallback
    ) {
        val customErrorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(mpNetworkError: MpNetworkError) {
                messageSentCallback.onErrorCallback(mpNetworkError)
            }
        }

        val listener = Listener<Void> {
            messageSentCallback.onMessageSent(message)
        }

        // Only the text and the optional actions are posted. Attachments on the message are not
        // sent by this path.
        val postMessage = PostMessage(message.text, actions)
        val sendTextMessage = bffApi.sendTextMessage(conversationId, postMessage)
        enqueueRequest(sendTextMessage, listener, customErrorListener)
    }

    override fun sendPaymentRequestMessageForConversation(
        message: Message,
        conversationId: String
    ): LiveData<Resource<Message>> {
        val liveData = MutableLiveData<Resource<Message>>()
        // Set synchronously before enqueueing, so an observer attached to the returned LiveData
        // sees loading first, then success or error.
        liveData.value = Resource.loading<Message>()

        // Marks the message as sent and copies the server message id and payment request id into
        // its attachment before publishing it.
        val listener = Listener<PaymentReference> { paymentReference ->
            message.failedToSend = false
            message.sendingStatus = Message.SendingStatus.SENT
            message.id = paymentReference.id
            val returnedPaymentRequestId = paymentReference.paymentRequestId
            message.attachment.paymentRequest.paymentRequestId = returnedPaymentRequestId
            liveData.value = Resource.success(message)
        }

        // Flags the message as failed but leaves sendingStatus as it was. The error Resource
        // carries the message so observers still have it, for example to show it as unsent.
        val errorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(mpNetworkError: MpNetworkError) {
                message.failedToSend = true
                liveData.value = Resource.error<Message>(mpNetworkError.message, message)
            }
        }

        // Posts the full attachment together with the text. The backend endpoint differs from the
        // proposal variant below.
        val postPaymentMessage = PostPaymentMessage(message.text, message.attachment)
        val sendPaymentRequestMessage = bffApi.sendPaymentRequestMessage(conversationId, postPaymentMessage)
        enqueueRequest(sendPaymentRequestMessage, listener, errorListener)
        return liveData
    }

    /**
     * Same flow as the payment request method, but it stores paymentProposalId on the proposal
     * attachment.
     */
    override fun sendPaymentProposalMessageForConversation(
        message: Message,
        conversationId: String
    ): LiveData<Resource<Message>> {
        val liveData = MutableLiveData<Resource<Message>>()
        liveData.value = Resource.loading<Message>()

        val listener = Listener<PaymentProposalReference> { reference ->
            message.failedToSend = false
            message.sendingStatus = Message.SendingStatus.SENT
            message.id = reference.id
            message.attachment.paymentProposal.paymentProposalId = reference.paymentProposalId
            liveData.value = Resource.success(message)
        }

        val errorListener = object : MpVolleyErrorListener() {
            override fun customErrorHandler(mpNetworkError: MpNetworkError) {
                message.failedToSend = true
                liveData.value = Resource.error<Message>(mpNetworkError.message, message)
            }
        }

        val postPaymentMessage = PostPaymentMessage(message.text, message.attachment)
        enqueueRequest(bffApi.sendPaymentProposalMessage(conversationId, postPaymentMessage), listener, errorListener)
        return liveData
    }

    override fun syncMessagingServerTime() {
        // Records how far local time runs ahead of server time. For example, local 1,000,500 ms
        // minus server 1,000,000 ms stores an offset of 500.
        val listener = Listener<DateTime> { dateTime ->
            val chatsController = MpApplication.getInstance().myChatsController
            val localTime = System.currentTimeMillis()
            chatsController.setServerTimeValue(localTime - dateTime.dateTime.time)
            // Runs only after the new offset is stored, so cached dates are converted with the
            // fresh value.
            updatePaymentStatusCacheDate(chatsController)
        }

        val call = bffApi.getServerDateTime()
        enqueueRequest(call, listener, null)
    }

    /**
     * Replaces each cached entry's modificationDate with what getCurrentServerTime returns for the
     * old timestamp. A null cache leaves nothing to update, and an empty one changes nothing.
     */
    private fun updatePaymentStatusCacheDate(chatsController: MyChatsController) {
        val paymentStatusCache = chatsController.paymentStatusCache
        paymentStatusCache?.entries?.forEach {
            it.value.modificationDate = Date(chatsController.getCurrentServerTime(it.value.modificationDate.time))
        }
    }
}
