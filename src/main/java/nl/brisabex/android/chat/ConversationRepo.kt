/*
 * Keeps the chat screens' view of conversations, messages and shared images in step with the
 * server, with MyChatsController's in-memory caches as the state shared by every method. Reads go
 * through NetworkBoundInMemoryResource objects that first show the cached LiveData and then always
 * fetch, storing results back through processConversations or the cached Messages. Writes call
 * MergedApi with callbacks and report progress as a MutableLiveData that moves from loading to
 * success or error. Sending updates the cache before the network call, so the message shows at
 * once, and read or creation results are also broadcast on the EventBus.
 */
package nl.brisabex.android.chat

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.SharedImage
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.eventbus.chat.ConversationReadEvent
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.networking.mpapi.NetworkBoundInMemoryResource

import de.greenrobot.event.EventBus
import com.evtetec.android.feature.flagging.api.ReportUserApi
import com.evtetec.android.feature.flagging.api.model.ReportConversationBody
import nl.brisabex.android.activity.vip.asq.ConversationCreatedEvent
import nl.brisabex.android.datamodel.chat.ConversationCreated
import nl.brisabex.android.datamodel.chat.CreateConversation
import nl.brisabex.android.datamodel.chat.ExistingConversation
import org.koin.java.KoinJavaComponent

import java.util.Date
import java.util.HashMap

import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.chat.ConversationSource.CancelPaymentRequestCallback
import nl.brisabex.android.chat.ConversationSource.ConversationsDeletedCallback
import nl.brisabex.android.chat.ConversationSource.ConversationsReceivedCallback
import nl.brisabex.android.chat.ConversationSource.ImagePostedCallback
import nl.brisabex.android.chat.ConversationSource.MarkAsReadCallback
import nl.brisabex.android.chat.ConversationSource.MessageSentCallback
import nl.brisabex.android.chat.ConversationSource.MessagesReceivedCallback
import nl.brisabex.android.datamodel.ImageSharingRepo
import nl.brisabex.android.datamodel.chat.Attachment
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.SharedImageMessage
import nl.brisabex.android.event.chat.ImageSharedEvent
import nl.brisabex.android.service.MyChatsController

/**
 * All chat state lives in myChatsController rather than in this class, so several instances built
 * by create() see the same caches.
 */
class ConversationRepo(
    private val mergedApi: MergedApi,
    private val myChatsController: MyChatsController,
    private val imageSharingRepo: ImageSharingRepo,
) {

    val serverTimeDelta: LiveData<Long?>
        get() = myChatsController.serverTimeDelta

    /**
     * Falls back to 0 until the controller knows the server clock offset, so times are then plain
     * local time; with a delta of 1500 ms, local 1000 becomes 2500 in getMessageCreationTime.
     */
    private val serverTimeValue: Long
        get() = serverTimeDelta.value ?: 0

    /**
     * Each call builds a new resource. Because shouldFetch is always true, observers first see the
     * cached map and then the refreshed one once processConversations republishes it through
     * conversationsLiveData.
     */
    @MainThread
    fun getConversations(): LiveData<Resource<Map<String, Conversation>>> {

        // The first type argument is what observers see (the map keyed by conversation id), and
        // the second is the raw server response that saveCallResult turns into it.
        return object : NetworkBoundInMemoryResource<Map<String, Conversation>, Conversations>() {
            override fun saveCallResult(item: Conversations) {
                processConversations(item)
            }

            override fun loadFromLocalStorage(): LiveData<Map<String, Conversation>> {
                return myChatsController.conversationsLiveData
            }

            override fun createCall() = mergedApi.getMyConversations(GET_CONVERSATIONS_TAG, null)
            override fun shouldFetch(data: Map<String, Conversation>?) = true
        }.asLiveData
    }

    /**
     * Runs the same fetch and processing as getConversations under a separate tag, but returns
     * nothing; callers observe the controller's LiveData instead.
     */
    @MainThread
    fun refreshConversations() {
        mergedApi.getMyConversations(GET_CONVERSATIONS_SYNC_TAG,
            object : ConversationsReceivedCallback {
                override fun onConversationsReceived(conversations: Conversations) {
                    processConversations(conversations)
                }
            })
    }

    /**
     * The requested ids ride along in every state, including loading and error, so the observer
     * knows which rows the result belongs to. On success the conversations in the reply go through
     * processConversations, which rebuilds the cached map from them.
     */
    @MainThread
    fun deleteConversations(conversationIdList: List<String>): LiveData<Resource<List<String>?>> {
        val deletedConversations = MutableLiveData<Resource<List<String>?>>()
        deletedConversations.value = Resource.loading(conversationIdList)

        mergedApi.deleteConversations(conversationIdList,
            object : ConversationsDeletedCallback {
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
     * The offset is passed to the API unchanged to choose which page of messages to fetch. Fetched
     * pages are merged into the one cached Messages object for the conversation, not into a new
     * one.
     */
    @MainThread
    fun getMessages(conversationId: String, offset: Int): LiveData<Resource<Messages>> {
        return object : NetworkBoundInMemoryResource<Messages, Messages>() {
            override fun saveCallResult(item: Messages) {
                // The merge mutates the cached Messages in place. When the controller holds no
                // value for this conversation, the fetched item is not stored here.
                val messagesLiveData = myChatsController.getMessages(conversationId)
                messagesLiveData?.value?.addMessages(item)
            }

            override fun loadFromLocalStorage(): LiveData<Messages> {
                val messages = myChatsController.getMessages(conversationId)
                // An empty Messages is cached first so the not-null assertion below has an entry
                // to return and the resource always has a source to observe.
                if (messages == null || messages.value == null) {
                    val emptyMessages = Messages()
                    myChatsController.putMessagesToCache(conversationId, emptyMessages)
                }
                return myChatsController.getMessages(conversationId)!!
            }

            /**
             * Tells the server whether the cached messages already carry the ad, so the request
             * can reflect that the ad info is present locally.
             */
            override fun createCall() =
                mergedApi.getMessagesForConversation(
                    conversationId, offset,
                    isAdInfoAvailableInCachedMessages(conversationId), GET_MESSAGES_TAG, null
                )

            override fun shouldFetch(data: Messages?) = true
        }.asLiveData
    }

    /**
     * Offset 0 asks for the newest page. The result is merged only when a cached Messages already
     * exists, and it is then put back into the cache so its LiveData publishes the change.
     */
    @MainThread
    fun refreshMessages(conversationId: String) {
        mergedApi.getMessagesForConversation(conversationId, 0,
            isAdInfoAvailableInCachedMessages(conversationId),
            GET_MESSAGES_SYNC_TAG, object : MessagesReceivedCallback {
                override fun onMessagesReceived(messages: Messages) {
                    myChatsController.getMessages(conversationId)?.value?.let {
                        it.addMessages(messages)
                        myChatsController.putMessagesToCache(conversationId, it)
                    }
                }
            })
    }

    /**
     * On failure the error state carries no message and no text, so observers that need the
     * original message must keep their own reference.
     */
    @MainThread
    fun cancelPaymentRequest(message: Message): LiveData<Resource<Message>> {
        val cancelRequestState = MutableLiveData<Resource<Message>>()
        cancelRequestState.value = Resource.loading()
        mergedApi.cancelPaymentRequest(message, object :
            CancelPaymentRequestCallback {
            override fun onPaymentMessageCancelled(paymentMessage: Message) {
                cancelRequestState.value = Resource.success(paymentMessage)
            }

            override fun onErrorCallback(error: MpNetworkError) {
                cancelRequestState.value = Resource.error()
            }
        })
        return cancelRequestState
    }

    /**
     * Only a successful call lowers the local unread counts. Both outcomes post a
     * ConversationReadEvent, and on error it carries the error text.
     */
    @MainThread
    fun markConversationAsRead(conversationId: String) {
        mergedApi.markConversationAsRead(conversationId,
            object : MarkAsReadCallback {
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
     * The events are sticky, so a subscriber that registers later still receives the latest one.
     * Exactly one event is posted per call, and the error text is set only when error is not null.
     */
    fun postMarkConversationAsReadEvent(
        conversationId: String,
        error: MpNetworkError? = null
    ) {
        error?.let {
            EventBus.getDefault().postSticky(
                ConversationReadEvent()
                    .setConversationId(conversationId)
                    .setError(it.message)
            )
        } ?: run {
            EventBus.getDefault().postSticky(
                ConversationReadEvent()
                    .setConversationId(conversationId)
            )
        }
    }

    /**
     * Delegates straight to ImageSharingRepo, just like the two image-entry methods below it.
     */
    fun addImageEntryInDb(sharedImage: SharedImage) = imageSharingRepo.addImageEntryInDb(sharedImage)

    fun getImageEntryCacheForConversation(conversationId: String): LiveData<Resource<ImageEntryCache>> {
        return imageSharingRepo.getImageEntryCacheForConversation(conversationId)
    }

    fun deleteImageEntry(mediaId: String, localFilePath: String) {
        imageSharingRepo.deleteImageEntry(mediaId, localFilePath)
    }

    /**
     * The order matters: the message is placed in the cache and set as the conversation's last
     * message before the request. The list therefore shows it at once, with loading as the status.
     */
    @MainThread
    fun sendMessageForConversation(
        conversationId: String,
        message: Message,
        actions: List<String>? = null,
        isNewMessage: Boolean
    ): LiveData<Resource<Message>> {
        val sentMessageStatus = MutableLiveData<Resource<Message>>()

        addMessageToSendInCache(conversationId, message, isNewMessage)
        sentMessageStatus.setValue(Resource.loading(message))
        updateLastMessageInConversation(message, conversationId)

        mergedApi.sendMessageForConversation(message, actions, conversationId,
            object : MessageSentCallback {
                // This message is the callback parameter, which shadows the outer one. Success
                // therefore reports the object returned by the API, while the error branch flags
                // and reports the original local message.
                override fun onMessageSent(message: Message) {
                    message.failedToSend = false
                    message.sendingStatus = Message.SendingStatus.SENT
                    sentMessageStatus.setValue(Resource.success(message))
                }

                override fun onErrorCallback(error: MpNetworkError) {
                    message.failedToSend = true
                    sentMessageStatus.setValue(Resource.error(null, message))
                }
            })
        return sentMessageStatus
    }

    /**
     * serverTime is an offset added to the device clock. With local 10000 and an offset of -2000
     * the date is 8000. The message has no id yet and names the current user as its sender.
     */
    fun getNewMessage(text: String, serverTime: Long): Message {
        val modifiedMessageReceivedDate = Date(System.currentTimeMillis() + serverTime)
        return Message(
            null,
            text,
            modifiedMessageReceivedDate,
            HzUserSettings.currentUserId,
        )
    }

    fun getConversation(conversationId: String): Conversation? {
        return myChatsController.getCachedConversation(conversationId)
    }

    fun getMessageCreationTime(localTime: Long): Date {
        return Date(localTime + serverTimeValue)
    }

    /**
     * A new message is appended with a server-adjusted creation time. A resend only refreshes the
     * date of the message already in the list. In both cases the list is put back into the cache
     * so observers are told of the change.
     */
    private fun addMessageToSendInCache(
        conversationId: String,
        message: Message,
        isNewMessage: Boolean
    ) {
        val creationTime = getMessageCreationTime(System.currentTimeMillis())
        val messages = myChatsController.getMessages(conversationId)?.value
        messages?.let {
            if (isNewMessage) {
                it.addMessage(message, creationTime)
            } else {
                message.receivedDate = creationTime
            }
        }
        myChatsController.putMessagesToCache(conversationId, messages)
    }

    /**
     * Builds an image message that has only a local uri. It has no id, date or media id, so the
     * caller must add it to the cached messages with a creation time.
     */
    fun getImageTypeMessage(localFileUri: String): Message {

        val message = Message()
        val attachment = Attachment()
        attachment.type = "image"
        val imageAttachment = ImageAttachment()
        imageAttachment.localImageUri = localFileUri
        attachment.image = imageAttachment
        message.attachment = attachment
        return message
    }

    private fun getCachedMessagesForConversation(conversationId: String): Messages? {
        return myChatsController.getCachedMessages(conversationId)
    }

    private fun getCachedConversation(conversationId: String): Conversation? {
        return myChatsController.getCachedConversation(conversationId)
    }

    /**
     * markAsRead returns how many messages it cleared, and that number is taken off the global
     * count. With 5 unread and 2 cleared the count becomes 3, and with 1 unread and 3 cleared it
     * would be -2, which setUnreadMessagesCount stores as 0.
     */
    private fun processMarkAsRead(conversationId: String) {
        val conversationsMap = myChatsController.conversationsMap
        if (conversationsMap == null || conversationsMap.isEmpty()) {
            return
        }

        val conversation = conversationsMap[conversationId]
        if (conversation != null) {
            val count = conversation.markAsRead()
            setUnreadMessagesCount(unreadMessagesCount - count)
            // Setting the same map again is what publishes the changed conversation to observers.
            myChatsController.setConversationsMap(conversationsMap)
        }
    }

    /**
     * Updates the cached conversation in place and stores it back into the same map without
     * calling setConversationsMap, so no new map value is published here.
     */
    private fun updateLastMessageInConversation(sentMessage: Message, conversationId: String) {
        val conversationsMap = myChatsController.conversationsMap
        if (conversationsMap == null || conversationsMap.isEmpty()) {
            return
        }

        val conversation = conversationsMap[conversationId]
        if (conversation != null) {
            conversation.updateLastMessage(sentMessage)
            conversationsMap[conversationId] = conversation
        }
    }

    /**
     * Builds a fresh map from the response, so conversations absent from it drop out of the
     * published map. Each one is also written into the previous cached map object. The server's
     * unread and total counts replace the local ones.
     */
    private fun processConversations(conversations: Conversations) {
        val map = HashMap<String, Conversation>()

        val cachedConversationsMap = myChatsController.conversationsMap

        setUnreadMessagesCount(conversations.unreadMessagesCount)
        myChatsController.setTotalConversationsCount(conversations.totalCount)

        conversations.conversations?.forEach { conversation ->
            if (!conversation.amIBuyer() && conversation.latestPaymentRequest != null) {
                myChatsController.setUserASellerWithPaymentRequest(true)
            }
            // Marks the last message as confirmed by the server, as opposed to SENT for messages
            // this class posted itself.
            conversation.lastMessage?.sendingStatus = Message.SendingStatus.SYNCED

            map[conversation.id] = conversation
            cachedConversationsMap?.put(conversation.id, conversation)
        }
        myChatsController.setConversationsMap(map)
    }

    /**
     * Clamps negative counts to 0, which processMarkAsRead relies on when it subtracts more than
     * the current total.
     */
    private fun setUnreadMessagesCount(unreadMessagesCount: Int) {
        this.myChatsController.setUnreadMessagesCount(
            if (unreadMessagesCount < 0) 0 else unreadMessagesCount
        )
    }

    private val unreadMessagesCount: Int
        get() = myChatsController.unreadMessagesCount

    private fun isAdInfoAvailableInCachedMessages(conversationId: String): Boolean {
        return getCachedMessagesForConversation(conversationId)?.ad != null
    }

    fun isUserASellerWithPaymentRequest(): Boolean = myChatsController.isUserASellerWithPaymentRequest

    /**
     * Reuses the existing message instead of building a new one and wraps it with false, where a
     * fresh post in postImageList wraps with true. It emits loading once here and again inside
     * postImage.
     */
    @MainThread
    fun retryPostImage(
        conversationId: String,
        message: Message,
        otherParticipantName: String
    ): LiveData<Resource<ImageSharedEvent>> {
        val imageSharedEventResource = MutableLiveData<Resource<ImageSharedEvent>>()
        imageSharedEventResource.setValue(Resource.loading())
        postImage(
            imageSharedEventResource,
            conversationId,
            SharedImageMessage(message, false),
            otherParticipantName
        )
        return imageSharedEventResource
    }

    /**
     * One LiveData serves the whole batch. Each image is saved and then posted from its own
     * callback, so the value observed is the state of whichever image reported last, and each
     * state carries its own ImageSharedEvent.
     */
    @MainThread
    fun postImageList(
        conversationId: String,
        imageUriList: List<String>,
        otherParticipantName: String
    ): LiveData<Resource<ImageSharedEvent>> {
        val imageSharedEventResource = MutableLiveData<Resource<ImageSharedEvent>>()
        imageSharedEventResource.setValue(Resource.loading())
        for (sendingImageUri in imageUriList) {
            imageSharingRepo.saveSentImageToExternalStorage(
                sendingImageUri,
                object : ImageSavedCallback {
                    override fun onImageSavedToExternalStorage(imageFilePath: String?) {
                        if (imageFilePath.isNullOrEmpty()) {
                            // Saving failed: report an untyped image message as not sent
                            val sharedImageMessage = Message()
                            val attachment = Attachment()
                            val imageAttachment = ImageAttachment()
                            // In this branch the path is null or empty, so the reported message
                            // has no usable local image.
                            imageAttachment.localImageUri = imageFilePath
                            attachment.image = imageAttachment
                            sharedImageMessage.attachment = attachment
                            val message = SharedImageMessage(sharedImageMessage, false)
                            imageSharedEventResource.setValue(
                                Resource.error(
                                    null,
                                    ImageSharedEvent(conversationId, message)
                                )
                            )
                        } else {
                            // The image message is added to the cached list before the upload
                            // starts, so it appears in the conversation while it is still being
                            // processed.
                            val sharedImageMessage = getImageTypeMessage(imageFilePath)
                            getEmptyOrCachedMessagesForConversation(conversationId)
                                .addMessage(
                                    sharedImageMessage,
                                    getMessageCreationTime(System.currentTimeMillis())
                                )
                            val sharedImageMessageWithFlag =
                                SharedImageMessage(sharedImageMessage, true)
                            postImage(
                                imageSharedEventResource,
                                conversationId,
                                sharedImageMessageWithFlag,
                                otherParticipantName
                            )
                        }
                    }
                })
        }
        return imageSharedEventResource
    }

    /**
     * A missing list is created and cached at once, so later lookups and the UI share the same
     * Messages object that receives the image.
     */
    private fun getEmptyOrCachedMessagesForConversation(conversationId: String): Messages {
        var messages: Messages? = getCachedMessagesForConversation(conversationId)
        if (messages == null) {
            messages = Messages()
            myChatsController.putMessagesToCache(conversationId, messages)
        }
        return messages
    }

    /**
     * Sets the in-progress flag and emits loading before the request so the UI can show a spinner
     * on the image. Both callbacks clear the flag again.
     */
    private fun postImage(
        imageSharedEventResource: MutableLiveData<Resource<ImageSharedEvent>>,
        conversationId: String,
        sharedImageMessage: SharedImageMessage,
        otherParticipantName: String
    ) {
        sharedImageMessage.message.attachment.image.isProcessingInProgress = true
        imageSharedEventResource.setValue(
            Resource.loading(
                ImageSharedEvent(conversationId, sharedImageMessage)
            )
        )
        mergedApi.postImageAttachment(conversationId, sharedImageMessage.message,
            object : ImagePostedCallback {
                // The flags are set on the message returned by the API, but the emitted event
                // still wraps the local sharedImageMessage. The database entry is written only
                // after success has been emitted, and it is built from the returned message, which
                // carries the media id.
                override fun onImageShared(imageMessage: Message) {
                    imageMessage.attachment.image.isProcessingInProgress = false
                    imageMessage.failedToSend = false
                    imageMessage.sendingStatus = Message.SendingStatus.SENT
                    imageSharedEventResource.setValue(
                        Resource.success(
                            ImageSharedEvent(conversationId, sharedImageMessage)
                        )
                    )
                    addImageEntryInDb(
                        getSharedImage(
                            conversationId,
                            imageMessage,
                            otherParticipantName
                        )
                    )
                }

                override fun onErrorCallback(error: MpNetworkError) {
                    sharedImageMessage.message.attachment.image.isProcessingInProgress = false
                    sharedImageMessage.message.failedToSend = true
                    imageSharedEventResource.setValue(
                        Resource.error(
                            null,
                            ImageSharedEvent(conversationId, sharedImageMessage)
                        )
                    )
                }
            })
    }

    /**
     * The server time is the message's received date when it is set and not zero. Otherwise the
     * controller estimates it from the local time. The name shown is the current user's when the
     * message came from ME, and otherParticipantName otherwise.
     */
    fun getSharedImage(
        conversationId: String,
        message: Message,
        otherParticipantName: String
    ): SharedImage {
        val localTime = System.currentTimeMillis()
        val serverTime =
            if (message.receivedDate != null && message.receivedDate.time != 0L) message.receivedDate.time else myChatsController.getCurrentServerTime(
                localTime
            )
        val isSharedByYou = isCurrentUserSender(message)
        return SharedImage(
            message.attachment.imageAttachment.mediaId,
            conversationId,
            HzUserSettings.currentUserId,
            message.attachment.imageAttachment.localImageUri,
            isSharedByYou,
            if (isSharedByYou) HzUserSettings.currentUserName else otherParticipantName,
            localTime,
            serverTime,
        )
    }

    private fun isCurrentUserSender(message: Message): Boolean {
        return message.sender == Message.Sender.ME
    }

    /**
     * Does nothing when no messages are cached for the conversation. Otherwise it adds the message
     * with a server-adjusted time and also makes it the conversation's last message.
     */
    fun addPaymentMessageToConversation(conversationId: String, message: Message) {
        val messages = getCachedMessagesForConversation(conversationId)

        messages?.let {
            it.addMessage(message, getMessageCreationTime(System.currentTimeMillis()))
            val conversation = getCachedConversation(conversationId)
            conversation?.updateLastMessage(message)
            myChatsController.putMessagesToCache(conversationId, it)
        }
    }

    /**
     * Looks up the user's conversation about an item; it exists when the item has one.
     */
    fun getExistingConversation(adId: String): LiveData<Resource<ExistingConversation>> = liveData {
        emit(Resource.loading())
        // runCatching turns any thrown failure into a null response, which leads to the error
        // branch with a null message.
        val response = runCatching { mergedApi.bffApiService.getConversationsForAd(adId) }.getOrNull()
        if (response != null && response.isSuccessful) {
            val conversation = response.body()?.conversations?.firstOrNull()
            // Only the first returned conversation is used. When there is none, the result has an
            // empty id and false, so callers should check the flag rather than the id.
            emit(Resource.success(ExistingConversation(adId, conversation?.id ?: "", conversation != null)))
        } else {
            emit(Resource.error(response?.message()))
        }
    }

    /**
     * The outcome is also posted as a ConversationCreatedEvent for the item.
     */
    fun createConversation(createConversation: CreateConversation): LiveData<Resource<ConversationCreated>> = liveData {
        emit(Resource.loading())
        val response = runCatching { mergedApi.bffApiService.createConversation(createConversation) }.getOrNull()
        if (response != null && response.isSuccessful) {
            // The event is posted with post rather than postSticky, so only subscribers registered
            // at that moment receive it, and it is posted before the LiveData emits.
            EventBus.getDefault().post(ConversationCreatedEvent(createConversation.itemId))
            emit(Resource.success(response.body()))
        } else {
            EventBus.getDefault().post(ConversationCreatedEvent(createConversation.itemId).setError(response?.message()))
            emit(Resource.error(response?.message()))
        }
    }

    /**
     * Reports the other user of the conversation; the user name is carried in both outcomes.
     */
    fun reportConversation(conversationId: String, userName: String): LiveData<Resource<String>> = liveData {
        // ReportUserApi is looked up from Koin on each call rather than injected through the
        // constructor. No loading state is emitted, so observers see only the final result.
        val reportUserApi = KoinJavaComponent.get<ReportUserApi>(ReportUserApi::class.java)
        val response = runCatching { reportUserApi.reportConversation(ReportConversationBody(conversationId)) }.getOrNull()
        emit(if (response != null && response.isSuccessful) Resource.success(userName) else Resource.error(response?.message(), userName))
    }

    /**
     * A null or empty path means the image could not be saved, and postImageList reports that as
     * an error for the image.
     */
    interface ImageSavedCallback {
        fun onImageSavedToExternalStorage(imageFilePath: String?)
    }

    companion object {
        /**
         * Separate tags tell the background refresh requests apart from the ones made by the
         * resources in getConversations and getMessages.
         */
        const val GET_CONVERSATIONS_SYNC_TAG = "getConversationsSyncTag"
        const val GET_CONVERSATIONS_TAG = "getConversationsTag"
        const val GET_MESSAGES_SYNC_TAG = "getMessagesSyncTag"
        const val GET_MESSAGES_TAG = "getMessagesTag"

        @JvmStatic
        fun create(): ConversationRepo {
            return ConversationRepo(
                ApiProvider.getInstance().mergedApi,
                MpApplication.getInstance().myChatsController,
                ImageSharingRepo()
            )
        }
    }
}
