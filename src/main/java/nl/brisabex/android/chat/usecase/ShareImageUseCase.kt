/*
 * Runs image sharing for a chat conversation through LiveData. Callers push a request into one of
 * two MutableLiveData triggers. Each switchMap turns a request into a repository LiveData, or into
 * a wrapped result it already has. savedImageMessage maps each sharing result to its shared
 * message and, on success, adds the image to the entry cache, which holds data only after
 * loadImageEntries has been called. resetImageSharing clears the sharing trigger once a finished
 * result matches the image that was last requested.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.ImageEntryCache
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.SharedImageMessage
import nl.brisabex.android.event.chat.ImageSharedEvent
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

class ShareImageUseCase(
    private val conversationRepo: ConversationRepo
) {
    /**
     * Trigger for imageEntryCache: each new value makes switchMap drop the previous repository
     * source and observe the one for the new conversation.
     */
    private val loadImageEntries = MutableLiveData<LoadImageEntries>()
    /**
     * Current sharing request. Setting it to null switches sharedImageCache to an absent source,
     * so no further results are delivered.
     */
    private val imageSharing = MutableLiveData<ImageSharing>()

    /**
     * One subtype per way a sharing result can be produced. Every subtype carries the conversation
     * it belongs to.
     */
    private sealed class ImageSharing(val conversationId: String) {
        class SendImages(
            conversationId: String,
            val otherParticipantName: String,
            val localFileUris: List<String>
        ) : ImageSharing(conversationId)

        class RetrySendingImage(
            conversationId: String,
            val otherParticipantName: String,
            val failedImageMessage: Message
        ) : ImageSharing(conversationId)

        // Unlike the other two subtypes, this one starts no repository work. It only holds a
        // result that was computed before.
        class ShowDownloadedImage(
            conversationId: String,
            val imageSharedEvent: Resource<ImageSharedEvent>
        ) : ImageSharing(conversationId)
    }


    /**
     * Image entries are only made available in the [imageEntryCache].
     * Images entries are lazily loaded when [loadImageEntries] is called.
     */
    val imageEntryCache: LiveData<Resource<ImageEntryCache>> = loadImageEntries.switchMap { loadImageEntries ->
        loadImageEntries?.let {
            conversationRepo.getImageEntryCacheForConversation(it.conversationId)
        } ?: AbsentLiveData.create()
    }

    /**
     * Because switchMap keeps only the newest source, results from an earlier post or retry stop
     * reaching savedImageMessage once a new request is set.
     */
    private val sharedImageCache: LiveData<Resource<ImageSharedEvent>> = imageSharing.switchMap { imageSharing ->
        imageSharing?.run {
            when (this) {
                is ImageSharing.SendImages -> {
                    conversationRepo.postImageList(conversationId, localFileUris, otherParticipantName)
                }
                is ImageSharing.RetrySendingImage -> {
                    conversationRepo.retryPostImage(conversationId, failedImageMessage, otherParticipantName)
                }
                is ImageSharing.ShowDownloadedImage -> {
                    // Wrapping the given resource in a fresh LiveData sends a downloaded image
                    // down the same path as a posted one.
                    MutableLiveData<Resource<ImageSharedEvent>>().apply {
                        value = imageSharedEvent
                    }
                }
            }
        } ?: AbsentLiveData.create()
    }

    /**
     * [savedImageMessage] holds the shared image message of the current image sharing attempt once its
     * conversation is known. Successfully shared images are also added to the [imageEntryCache].
     */
    val savedImageMessage = sharedImageCache.map(::getSavedImageMessage)

    private fun addImageToCache(
        conversationId: String,
        message: Message,
        otherParticipantName: String
    ) {
        val sharedImage = conversationRepo.getSharedImage(conversationId, message, otherParticipantName)
        // If the entry cache has no value or no data yet, this image is not recorded in memory.
        imageEntryCache.value?.data?.addImageLocalPath(sharedImage)
    }

    /**
     * Both SUCCESS and ERROR count as complete. A missing value, which happens with no request or
     * an absent source, counts as incomplete.
     */
    private fun isCurrentImageSharingAttemptComplete(): Boolean {
        val status = sharedImageCache.value?.status
        return status != null && status != ResourceStatus.LOADING
    }

    private fun isInTenantPictureFilePath(filePath: String): Boolean {
        // Substring match, so any path that contains "Pictures/" followed by the app name string
        // passes, whatever comes before or after it.
        return filePath.contains("Pictures/" + MpApplication.getAppContext().getString(R.string.appName))
    }

    private fun saveDownloadedImageToDb(
        conversationId: String,
        message: Message,
        otherParticipantName: String
    ) {
        // Unlike addImageToCache, this writes the entry to the database rather than the in-memory
        // cache.
        val sharedImage =  conversationRepo.getSharedImage(conversationId, message, otherParticipantName)
        conversationRepo.addImageEntryInDb(sharedImage)
    }

    /**
     * Lazily loads image entries (local image urls) that are saved in the database for the list
     * of image messages from the given [conversationId]. The image entries will only be available in
     * [imageEntryCache] if they exist. And the image entries will be update dynamically whenever new ones are added.
     *
     */
    fun loadImageEntries(conversationId: String) {
        loadImageEntries.value = LoadImageEntries(conversationId)
    }

    /**
     * Clears the request only when the finished result belongs to the image the request is waiting
     * on. For SendImages with uris [a, b], a result for a leaves the request in place and only b's
     * result clears it. An empty uri list never clears.
     */
    fun resetImageSharing() {
        imageSharing.value?.let { sharing ->
            if (isCurrentImageSharingAttemptComplete()) {
                // A result without a local image uri never clears the request.
                val imageUri = sharedImageCache.value?.data?.sharedImageMessage?.message?.attachment?.image?.localImageUri
                imageUri?.let {
                    when (sharing) {
                        is ImageSharing.SendImages -> {
                            if (sharing.localFileUris.isNotEmpty() && sharing.localFileUris.last() == imageUri) {
                                imageSharing.value = null
                            }
                        }
                        is ImageSharing.RetrySendingImage -> {
                            sharing.failedImageMessage.attachment?.image?.localImageUri?.let { retriedImageUri ->
                                if (retriedImageUri == imageUri) {
                                    imageSharing.value = null
                                }
                            }
                        }
                        is ImageSharing.ShowDownloadedImage -> {
                            sharing.imageSharedEvent.data?.sharedImageMessage?.message?.attachment?.image?.localImageUri?.let { shownImageUri ->
                                if (shownImageUri == imageUri) {
                                    imageSharing.value = null
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun retrySendingImageMessage(
        conversationId: String,
        imageMessage: Message,
        otherParticipantName: String,
        senderId: String
    ) {
        // The passed message is changed in place before it is handed to the repository through the
        // retry request.
        imageMessage.senderId = senderId
        imageSharing.value = ImageSharing.RetrySendingImage(conversationId, otherParticipantName, imageMessage)
    }

    fun sendImageFromUris(
        conversationId: String,
        filePathUris: List<String>,
        otherParticipantName: String
    ) {
        imageSharing.value = ImageSharing.SendImages(conversationId, otherParticipantName, filePathUris)
    }

    fun sendImageSharedFromExternalSource(
        conversationId: String,
        filePath: String,
        externalUri: String,
        otherParticipantName: String,
        currentUserId: String,
        messagesForConversation: Messages?
    ) {
        // An image already in the app's picture folder is added to the conversation's messages and
        // then sent as a retry of that message. If no Messages object is given, the method returns
        // without sending anything.
        if (isInTenantPictureFilePath(filePath)) {
            val message = conversationRepo.getImageTypeMessage(filePath)
            if (messagesForConversation == null) return
            // The creation time comes from the current clock, through the repository's conversion.
            messagesForConversation.addMessage(message, conversationRepo.getMessageCreationTime(System.currentTimeMillis()))
            retrySendingImageMessage(conversationId, message, otherParticipantName, currentUserId)
        } else {
            sendImageFromUris(
                conversationId,
                listOf(externalUri),
                otherParticipantName
            )
        }
    }

    fun showDownloadedImage(
        conversationId: String,
        imageMessage: Message,
        otherParticipantName: String,
        event: ImageSharedEvent,
        isError: Boolean
    ) {
        // The entry is saved to the database before the result is published, and this happens even
        // when isError is true.
        saveDownloadedImageToDb(conversationId, imageMessage, otherParticipantName)
        // An error result still carries the event as its data, so getSavedImageMessage still
        // returns its message but does not add it to the cache.
        val status = if (isError) Resource.error(data = event) else Resource.success(event)
        imageSharing.value = ImageSharing.ShowDownloadedImage(conversationId, status)
    }

    /**
     * Returns null when there is no event, no data, no conversation id, or the repository knows no
     * conversation with that id. Otherwise it returns the shared message for both success and
     * error results.
     */
    private fun getSavedImageMessage(event: Resource<ImageSharedEvent>?): SharedImageMessage? {
        if (event == null) return null
        val data = event.data ?: return null
        val conversationId = data.conversationId ?: return null
        val conversation = conversationRepo.getConversation(conversationId) ?: return null
        if (event.status == ResourceStatus.SUCCESS) {
            // Only successful results whose attachment has a local uri are added, using the other
            // participant's name from the stored conversation.
            data.sharedImageMessage.message.attachment?.imageAttachment?.localImageUri?.let {
                addImageToCache(
                    conversationId,
                    data.sharedImageMessage.message,
                    conversation.otherParticipantName
                )
            }
        }
        return data.sharedImageMessage
    }

    /**
     * Trigger value for imageEntryCache. It carries nothing but the conversation id.
     */
    private class LoadImageEntries(val conversationId: String)
}
