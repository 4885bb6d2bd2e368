/*
 * Coordinates chat data between a network API (mergedApi), an in-memory conversation and message
 * cache (myChatsController) and an image entry store (imageSharingRepo). Most public operations
 * return a LiveData of Resource that starts as loading and is set to success or error from an API
 * callback. Cache changes happen either optimistically before the network call or inside the
 * success callbacks. Times for locally created messages are the device clock plus the server time
 * delta, which counts as 0 until it is known. Mutator is an alias of MainThread, and
 * LiveData.value is assigned directly throughout, which LiveData only accepts on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.SharedImage
import com.evtetec.android.core.eventbus.chat.ConversationReadEvent
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.networking.mpapi.NetworkBoundInMemoryResource
import nl.brisabex.android.chat.ImageAttachment
import nl.brisabex.android.datamodel.chat.Attachment
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import org.greenrobot.eventbus.EventBus
import java.util.Date
import androidx.annotation.MainThread as Mutator
import nl.brisabex.android.apis.ApiProvider

/**
 * Holds no state of its own; every cached value lives in myChatsController, so several instances
 * built by create share the same cache.
 */
class ConversationRepo(
    private val mergedApi: MarketApi,
    private val myChatsController: ConversationCache,
    private val imageSharingRepo: ImageEntryHelper
) {

    /**
     * Offset between server and device clocks in milliseconds, read through serverTimeValue
     * whenever a local message time is stamped.
     */
    val serverTimeDelta: LiveData<Long>
        get() = myChatsController.serverTimeDelta
    
    // Negative counts are stored as 0
    private var unreadMessagesCount: Int
        get() = myChatsController.getUnreadMessagesCount()
        set(value) = myChatsController.setUnreadMessagesCount(if (value < 0) 0 else value)

    /**
     * Only ever switched to true from this class, in processConversations; nothing here resets it.
     */
    val isUserASellerWithPaymentRequest: Boolean
        get() = myChatsController.isUserASellerWithPaymentRequest()

    /**
     * With addToList true the message is appended to the cached list with a server-adjusted time;
     * otherwise it is assumed to be listed already and only its receivedDate is refreshed. The
     * list is then written back through putMessagesToCache, even when no list was cached.
     */
    private fun addMessageToSendInCache(conversationId: String, message: Message, addToList: Boolean) {
        // Example: a device clock of 1,000,000 ms and a delta of 5,000 give a time of 1,005,000
        // ms.
        val messageTime = Date(System.currentTimeMillis() + serverTimeValue)
        val allMessagesLiveData = myChatsController.getMessages(conversationId)
        val allMessages = allMessagesLiveData?.value
        if (allMessages != null) {
            if (addToList) {
                allMessages.addMessage(message, messageTime)
            } else {
                message.receivedDate = messageTime
            }
        }
        myChatsController.putMessagesToCache(conversationId, allMessages)
    }

    private fun getCachedConversation(conversationId: String): Conversation? {
        return myChatsController.getCachedConversation(conversationId)
    }

    private fun getCachedMessagesForConversation(conversationId: String): Messages? {
        return myChatsController.getCachedMessages(conversationId)
    }

    /**
     * Registers a new empty Messages in the cache when none exists, so a message added to the
     * returned object is seen by later cache lookups.
     */
    private fun getEmptyOrCachedMessagesForConversation(conversationId: String): Messages {
        var cachedMessages =
                getCachedMessagesForConversation(conversationId)
        if (cachedMessages == null) {
            cachedMessages = Messages()
            myChatsController.putMessagesToCache(conversationId, cachedMessages)
        }
        return cachedMessages
    }

    /**
     * Falls back to 0 while serverTimeDelta has no value yet, so times then follow the device
     * clock alone.
     */
    private val serverTimeValue: Long
        get() {
            val serverTimeValue = serverTimeDelta.value
            return serverTimeValue ?: 0
        }

    /**
     * Tells the messages request whether the cached list already carries ad info.
     */
    private fun isAdInfoAvailableInCachedMessages(conversationId: String): Boolean {
        val cachedMessages = getCachedMessagesForConversation(conversationId)
        return cachedMessages?.ad != null
    }

    private fun isCurrentUserSender(message: Message): Boolean {
        // Sender is compared by identity, which for an enum constant is the same as equality.
        return message.sender === Message.Sender.ME
    }

    /**
     * Saves each URI to external storage through a callback, then uploads it. Every image in the
     * list reports to the same LiveData, so an observer sees the states of several uploads
     * interleaved, and LiveData keeps only the latest.
     */
    @Mutator
    fun postImageList(conversationId: String,
                      imageUriList: List<String>,
                      otherParticipantName: String): LiveData<Resource<ImageSharingEvent>> {
        val imageSharedEventRes = MutableLiveData<Resource<ImageSharingEvent>>()
        imageSharedEventRes.value = Resource.loading()
        for (imageUri in imageUriList) {
            imageSharingRepo.saveSentImageToExternalStorage(imageUri, object : ImageSavedListener {
                override fun onImageSavedToExternalStorage(localImageUri: String?) {
                    var message:Message?
                    val sharedImageMsg:SharedImageMessage?
                    if (localImageUri != null && localImageUri.isNotEmpty()) {
                        message = getImageTypeMessage(localImageUri)
                        // The message enters the cache before the upload starts, so it appears in
                        // the conversation at once, stamped with server-adjusted time.
                        getEmptyOrCachedMessagesForConversation(conversationId).addMessage(message, getMessageCreationTime(System.currentTimeMillis()))
                        sharedImageMsg = SharedImageMessage(message, true)
                        postImage(imageSharedEventRes, conversationId, sharedImageMsg, otherParticipantName)
                    } else {
                        // The failure placeholder carries the unusable URI and no attachment type,
                        // and it is never added to the cached list.
                        message = Message()
                        val attachment = Attachment()
                        val imageAttachment = ImageAttachment()
                        imageAttachment.localImageUri = localImageUri
                        attachment.image = imageAttachment
                        message.attachment = attachment
                        sharedImageMsg = SharedImageMessage(message, false)
                        imageSharedEventRes.value = Resource.error(data = ImageSharingEvent(conversationId, sharedImageMsg))
                    }
                }
            })
        }
        return imageSharedEventRes
    }

    /**
     * Re-uploads a message that already exists, without saving the file again or adding the
     * message to the cache.
     */
    @Mutator
    fun retryPostImage(conversationId: String,
                       message: Message,
                       otherParticipantName: String): LiveData<Resource<ImageSharingEvent>> {
        val imageSharedEventRes = MutableLiveData<Resource<ImageSharingEvent>>()
        imageSharedEventRes.value = Resource.loading()
        val sharedImageMsg = SharedImageMessage(message, false)
        postImage(imageSharedEventRes, conversationId, sharedImageMsg, otherParticipantName)
        return imageSharedEventRes
    }

    /**
     * Marks the image as processing and emits loading with the event before calling the API.
     * Success clears the flags on the returned message, emits success and records a SharedImage
     * entry. Error clears the processing flag on the original message and sets failedToSend.
     */
    private fun postImage(imageSharedEventRes: MutableLiveData<Resource<ImageSharingEvent>>,
                          conversationId: String, sharedImageMessage: SharedImageMessage,
                          otherParticipantName: String) {
        sharedImageMessage.message.attachment.image.isProcessingInProgress = true
        imageSharedEventRes.value = Resource.loading(ImageSharingEvent(conversationId, sharedImageMessage))

        mergedApi.postImageAttachment(conversationId, sharedImageMessage.message,
                object : ConversationCallbacks.ImageSharedCallback {
                    override fun onImageShared(imageMessage: Message) {
                        imageMessage.attachment.image.isProcessingInProgress = false
                        imageMessage.failedToSend = false
                        imageMessage.sendingStatus = Message.SendingStatus.SENT
                        // The success event wraps the original sharedImageMessage, while the
                        // status flags above were set on the imageMessage the server returned.
                        val imageSharingEvent = ImageSharingEvent(conversationId, sharedImageMessage)
                        imageSharedEventRes.value = Resource.success(imageSharingEvent)
                        val sharedImage = getSharedImage(conversationId, imageMessage, otherParticipantName)
                        addImageEntryInDb(sharedImage)
                    }

                    override fun onErrorCallback(error: MpNetworkError) {
                        sharedImageMessage.message.attachment.image.isProcessingInProgress = false
                        sharedImageMessage.message.failedToSend = true
                        imageSharedEventRes.value = Resource.error(data =
                                ImageSharingEvent(conversationId, sharedImageMessage))
                    }
                })
    }


    /**
     * Always fetches from the network, because shouldFetch returns true. The cached list is served
     * meanwhile, and each fetched page at the given offset is merged into it.
     */
    @Mutator
    fun getMessages(conversationId: String, offset: Int): LiveData<Resource<Messages>> {
        return object : NetworkBoundInMemoryResource<Messages, Messages>() {

            override fun shouldFetch(messages: Messages?): Boolean {
                return true
            }

            /**
             * When no list is cached, the fetched page is dropped instead of stored.
             */
            override fun saveCallResult(item: Messages) {
                val allMessages = myChatsController.getMessages(conversationId)
                if (allMessages != null) {
                    val resource = allMessages.value
                    if (resource != null) {
                        resource.addMessages(item)
                    }
                }
            }

            override fun createCall(): LiveData<Resource<Messages>> {
                return mergedApi.getMessagesForConversation(conversationId, offset,
                        isAdInfoAvailableInCachedMessages(conversationId),
                        GET_MESSAGES_TAG, null)
            }

            override fun loadFromLocalStorage(): LiveData<Messages> {
                val allMessages = myChatsController.getMessages(conversationId)
                // Creates an empty cache entry when there is none, so that the non-null assertion
                // on the lookup below holds.
                if (allMessages == null || allMessages.value == null) {
                    val newMessages = Messages()
                    myChatsController.putMessagesToCache(conversationId, newMessages)
                }
                return myChatsController.getMessages(conversationId)!!
            }
        }.getAsLiveData()
    }

    /**
     * The loading, success and error states all carry the requested ids. On success the server's
     * returned conversation list replaces the cached map through processConversations.
     */
    @Mutator
    fun deleteConversations(conversationIdList: List<String>): LiveData<Resource<List<String>>> {
        val deletedConversations = MutableLiveData<Resource<List<String>>>()
        deletedConversations.value = Resource.loading(conversationIdList)
        mergedApi.deleteConversations(conversationIdList, object : ConversationCallbacks.ConversationsDeletedCallback {
            override fun onConversationsDeleted(conversations: Conversations) {
                processConversations(conversations)
                deletedConversations.value = Resource.success(conversationIdList)
            }

            override fun onErrorCallback(error: MpNetworkError) {
                deletedConversations.value = Resource.error(error.message, conversationIdList)
            }
        })
        return deletedConversations
    }

    /**
     * Reads the cache only and never triggers a request.
     */
    fun getConversation(conversationId: String): Conversation? {
        return myChatsController.getCachedConversation(conversationId)
    }

    /**
     * Always refetches; the cached conversationsLiveData is observed, and the response is stored
     * through processConversations.
     */
    @Mutator
    fun getConversations(): LiveData<Resource<Map<String, Conversation>>> {
        return object : NetworkBoundInMemoryResource<Map<String, Conversation>, Conversations>() {

            override fun shouldFetch(cachedData: Map<String, Conversation>?): Boolean {
                return true
            }

            override fun saveCallResult(item: Conversations) {
                processConversations(item)
            }

            override fun createCall(): LiveData<Resource<Conversations>> {
                return mergedApi.getMyConversations(GET_CONVERSATIONS_TAG, null)
            }

            override fun loadFromLocalStorage(): LiveData<Map<String, Conversation>> {
                return myChatsController.conversationsLiveData
            }

        }.getAsLiveData()
    }

    /**
     * Replaces the cached map with one built only from the response, so conversations missing from
     * it disappear. Example: with A and B cached and a response of B and C, the map becomes B and
     * C. It also updates the unread and total counts and the seller flag.
     */
    private fun processConversations(conversations: Conversations) {
        val conversationList = conversations.conversations
        val newConversationsMap = HashMap<String, Conversation>()
        val cachedConversationsMap = myChatsController.conversationsMap
        unreadMessagesCount = conversations.unreadMessagesCount
        myChatsController.setTotalConversationsCount(conversations.totalCount)
        if (conversationList != null) {
            for (conversation in conversationList) {
                // Any conversation where the user is not the buyer and a payment request exists
                // sets the seller flag.
                if (!conversation.amIBuyer() && conversation.latestPaymentRequest != null) {
                    myChatsController.setUserASellerWithPaymentRequest(true)
                }
                // Last messages from the server are marked SYNCED to set them apart from SENT
                // messages confirmed locally.
                conversation.lastMessage?.sendingStatus = Message.SendingStatus.SYNCED
                newConversationsMap[conversation.id] = conversation
                // The previous map also receives each conversation before it is replaced, so
                // holders of that old reference see the refreshed entries.
                cachedConversationsMap?.put(conversation.id, conversation)
            }
        }
        myChatsController.conversationsMap = newConversationsMap
    }

    /**
     * Optimistic send: the message is cached, emitted as loading and made the conversation's last
     * message before the request is made, so it shows even while the send is pending or after it
     * fails.
     */
    @Mutator
    fun sendMessageForConversation(conversationId: String, message: Message, offerIdList: List<String>? = null,
                                           addToList: Boolean): LiveData<Resource<Message>> {
        val messageSent = MutableLiveData<Resource<Message>>()
        addMessageToSendInCache(conversationId, message, addToList)
        messageSent.value = Resource.loading(message)
        updateLastMessageInConversation(message, conversationId)

        mergedApi.sendMessageForConversation(message, offerIdList, conversationId,
                object : ConversationCallbacks.MessageSentCallback {
                    // Flags are set on the returned sentMessage; the cached copy added earlier is
                    // not updated here.
                    override fun onMessageSent(sentMessage: Message) {
                        sentMessage.failedToSend = false
                        sentMessage.sendingStatus = Message.SendingStatus.SENT
                        messageSent.value = Resource.success(sentMessage)
                    }

                    // On failure the original cached message is marked failedToSend, so the UI can
                    // offer a retry that calls this method with addToList false.
                    override fun onErrorCallback(error: MpNetworkError) {
                        message.failedToSend = true
                        messageSent.value = Resource.error(data = message)
                    }
                })
        return messageSent
    }

    /**
     * On success the local unread counts are reduced before the event is posted, so subscribers
     * reading the counts see the new values. On error only the event, carrying the error, is
     * posted.
     */
    @Mutator
    fun markConversationAsRead(conversationId: String) {
        mergedApi.markConversationAsRead(conversationId, object : ConversationCallbacks.MarkAsReadCallback {
            override fun onMarkAsRead() {
                processMarkAsRead(conversationId)
                postMarkConversationAsReadEvent(conversationId)
            }

            override fun onErrorCallback(error: MpNetworkError) {
                postMarkConversationAsReadEvent(conversationId, error)
            }
        })
    }

    /**
     * Background sync with no returned LiveData; the response only updates the cache through
     * processConversations.
     */
    @Mutator
    fun refreshConversations() {
        mergedApi.getMyConversations(GET_CONVERSATIONS_SYNC_TAG,
                object : ConversationCallbacks.ConversationsReceivedCallback {
                    override fun onConversationsReceived(conversations: Conversations) {
                        processConversations(conversations)
                    }
                })
    }

    /**
     * Fetches the newest page at offset 0 and merges it into the cached list; when nothing is
     * cached for the conversation the result is discarded.
     */
    @Mutator
    fun refreshMessages(conversationId: String) {
        mergedApi.getMessagesForConversation(conversationId, 0,
                isAdInfoAvailableInCachedMessages(conversationId),
                GET_MESSAGES_SYNC_TAG, object : ConversationCallbacks.MessagesReceivedCallback {
            override fun onMessagesReceived(messages: Messages) {
                val cachedMessages = myChatsController.getMessages(conversationId)
                if (cachedMessages != null) {
                    val messagesData = cachedMessages.getValue()
                    if (messagesData != null) {
                        messagesData.addMessages(messages)
                        myChatsController.putMessagesToCache(conversationId, messagesData)
                    }
                }
            }
        })
    }

    /**
     * markAsRead returns how many unread messages it cleared, and that number is taken from the
     * total. Example: a total of 5 minus 2 gives 3, and 2 minus 5 is stored as 0 by the setter.
     */
    private fun processMarkAsRead(conversationId: String) {
        val conversationMap = myChatsController.conversationsMap ?: return
        val cachedConversation = conversationMap[conversationId]
        cachedConversation?.let {
            val unreadMessageDiff= it.markAsRead()
            unreadMessagesCount = unreadMessagesCount - unreadMessageDiff
            // The same map is assigned back through the conversationsMap setter after the in-place
            // change.
            myChatsController.conversationsMap = conversationMap
        }
    }

    /**
     * Changes the cached conversation in place and does nothing when the map or the conversation
     * is absent; unlike processMarkAsRead, it does not assign conversationsMap again.
     */
    private fun updateLastMessageInConversation(message: Message, conversationId: String) {
        val conversationMap = myChatsController.conversationsMap ?: return
        val cachedConversation = conversationMap[conversationId]
        cachedConversation?.let {
            it.updateLastMessage(message)
            conversationMap[conversationId] = it
        }
    }

    /**
     * Add the payment message to the cached messages of the given conversation
     *
     * @param message latest message details of given [Conversation]
     * @param conversationId conversationId of related conversation
     */
    fun addPaymentMessageToConversation(conversationId: String,
                                        message: Message) {
        // Nothing happens when the conversation has no cached messages, and then the
        // conversation's last message is left unchanged as well.
        val cachedMessages = getCachedMessagesForConversation(conversationId)
        if (cachedMessages != null) {
            cachedMessages.addMessage(message, Date(System.currentTimeMillis() + serverTimeValue))
            val conversation = getCachedConversation(conversationId)
            // Update last message in conversation model
            conversation?.updateLastMessage(message)
            myChatsController.putMessagesToCache(conversationId, cachedMessages)
        }
    }

    /**
     * Loading has no data and error carries none either; neither path touches the message cache.
     */
    @Mutator
    fun cancelPaymentRequest(message: Message): LiveData<Resource<Message>> {
        val cancelledPaymentRequestMessage = MutableLiveData<Resource<Message>>()
        cancelledPaymentRequestMessage.value = Resource.loading()

        mergedApi.cancelPaymentRequest(message, object : ConversationCallbacks.PaymentCancelledCallback {
            override fun onPaymentMessageCancelled(paymentMessage: Message) {
                cancelledPaymentRequestMessage.value = Resource.success(paymentMessage)
            }

            override fun onErrorCallback(error: MpNetworkError) {
                cancelledPaymentRequestMessage.value = Resource.error()
            }
        })
        return cancelledPaymentRequestMessage
    }

    /**
     * Delegates to the image entry store; it is also called after each successful image upload.
     */
    fun addImageEntryInDb(sharedImage: SharedImage) {
        imageSharingRepo.addImageEntryInDb(sharedImage)
    }

    fun getImageEntryCacheForConversation(
            conversationId: String): LiveData<Resource<SharedImageCache>> {
        return imageSharingRepo.getImageEntryCacheForConversation(conversationId)
    }

    fun deleteImageEntry(mediaId: String, localFilePath: String) {
        imageSharingRepo.deleteImageEntry(mediaId, localFilePath)
    }

    /**
     * Example: 1,000,000 ms with a cached delta of 5,000 gives 1,005,000 ms, or 1,000,000 ms while
     * the delta is unknown.
     */
    fun getMessageCreationTime(currentTimeMillis: Long): Date {
        return Date(currentTimeMillis + serverTimeValue)
    }

    /**
     * Uses the delta passed in, not the cached one; the id is null and the sender is the current
     * user's id.
     */
    fun getNewMessage(text: String, serverTimeDelta: Long): Message {
        val messageCreationTime = Date(System.currentTimeMillis() + serverTimeDelta)
        return Message(null, text, messageCreationTime, HzUserSettings.currentUserId)
    }

    /**
     * The received time is the message's receivedDate unless that is null or the epoch (0 ms);
     * otherwise it is the current server time from the cache. The sender name is the current
     * user's when isCurrentUserSender holds, and otherParticipantName when it does not.
     */
    fun getSharedImage(conversationId: String, message: Message,
                       otherParticipantName: String): SharedImage {
        val currentTime = System.currentTimeMillis()
        val receivedDateTime = message.receivedDate
        val receivedTimestamp =
                if (receivedDateTime != null && receivedDateTime.time != 0L) message.receivedDate.time else
                    myChatsController.getCurrentServerTime(currentTime)
        val isSender = isCurrentUserSender(message)
        return SharedImage(message.attachment.imageAttachment.mediaId,
                conversationId,
                HzUserSettings.currentUserId,
                message.attachment.imageAttachment.localImageUri,
                isSender,
                if (isSender) HzUserSettings.currentUserName else otherParticipantName,
                currentTime, receivedTimestamp)
    }

    /**
     * The attachment type is set to "image" here, unlike the failure placeholder in postImageList.
     */
    fun getImageTypeMessage(localFileUri: String): Message {
        val message = Message()
        val attachment = Attachment()
        attachment.type = "image"
        val image = ImageAttachment()
        image.localImageUri = localFileUri
        attachment.image = image
        message.attachment = attachment
        return message
    }

    /**
     * Posted as sticky, so subscribers that register after the call still get the latest read
     * event for the conversation.
     */
    fun postMarkConversationAsReadEvent(conversationId: String, error: MpNetworkError? = null) {
        if (null == error) {
            EventBus.getDefault().postSticky(ConversationReadEvent().setConversationId(conversationId))
        } else {
            EventBus.getDefault().postSticky(
                    ConversationReadEvent().setConversationId(conversationId).setError(error.message))
        }
    }

    /**
     * Callback for the image save; a null or empty URI means the save failed.
     */
    interface ImageSavedListener {
        fun onImageSavedToExternalStorage(localImageUri: String?)
    }

    /**
     * Request tags that tell apart user-triggered fetches from background sync fetches in the API
     * calls.
     */
    companion object {
        const val GET_CONVERSATIONS_TAG = "getConversationsTag"
        const val GET_CONVERSATIONS_SYNC_TAG = "getConversationsSyncTag"
        const val GET_MESSAGES_TAG = "getMessagesTag"
        const val GET_MESSAGES_SYNC_TAG = "getMessagesSyncTag"

        /**
         * Wires the shared API and cache instances, and builds a new ImageEntryHelper on each
         * call.
         */
        @JvmStatic
        fun create(): ConversationRepo {
            val mergedApi = ApiProvider.getInstance().mergedApi
            val myChatsController = MpApplication.getInstance().myChatsController
            val imageEntryHelper = ImageEntryHelper()
            return ConversationRepo(mergedApi, myChatsController, imageEntryHelper)
        }
    }
}
