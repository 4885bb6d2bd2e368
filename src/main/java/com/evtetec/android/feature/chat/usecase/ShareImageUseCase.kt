package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AppResources
import unnamed.ConversationRepo
import nl.brisabex.android.chat.ImageEntryCache
import unnamed.ImageSharingEvent
import unnamed.Resource
import unnamed.SharedImageMessage

class ShareImageUseCase(private val conversationRepo: ConversationRepo) {

    private var loadImageEntries = MutableLiveData<LoadImageEntriesRequest>()
    private var imageSharing = MutableLiveData<ImageSharingAction?>()

    /**
     * A new request switches to that conversation's entries and drops updates from the previous
     * one.
     */
    val imageEntryCache: LiveData<Resource<ImageEntryCache?>> = loadImageEntries.switchMap {
        (it)?.let {
            conversationRepo.getImageEntryCacheForConversation(it.conversationId)
        } ?: AbsentLiveData.create()
    }

    /**
     * Each new action replaces the previous source, so later updates from an earlier post are
     * dropped. Setting the action to null switches to an absent source.
     */
    private val sharedImageCache: LiveData<Resource<ImageSharingEvent?>> =
        imageSharing.switchMap { imageShareAction ->
            when (imageShareAction) {
                null -> AbsentLiveData.create()
                is ImageSharingAction.SendImagesFromUris ->
                    conversationRepo.postImageList(
                        imageShareAction.conversationId,
                        imageShareAction.localFileUris,
                        imageShareAction.otherParticipantName,
                    )
                is ImageSharingAction.RetryImageSharing ->
                    conversationRepo.retryPostImage(
                        imageShareAction.conversationId,
                        imageShareAction.failedImageMessage,
                        imageShareAction.otherParticipantName,
                    )
                is ImageSharingAction.ShowDownloadedSharing ->
                    MutableLiveData<Resource<ImageSharingEvent?>>()
                        .also { liveData ->
                            liveData.value = imageShareAction.imageSharedEvent
                        }
            }
        }

    /**
     * map only runs while savedImageMessage has an active observer, so the cache update in
     * getSavedImageMessage also happens only then.
     */
    val savedImageMessage: LiveData<SharedImageMessage?> =
        sharedImageCache.map { sharedImageResource -> getSavedImageMessage(sharedImageResource) }

    /**
     * Returns the event's message for any status. The entries cache is only updated on SUCCESS
     * with a local image uri.
     */
    private fun getSavedImageMessage(sharedImageResource: Resource<ImageSharingEvent?>?): SharedImageMessage? {

        // Should always have a conversation id
        (sharedImageResource?.data?.conversationId)?.let { conversationId ->
            val conversation = conversationRepo.getConversation(conversationId)

            // This should always have a conversation
            conversation?.let {

                val eventData = sharedImageResource.data

                // If our API call was successful and we have the eventData,
                if (sharedImageResource.status == ResourceStatus.SUCCESS && eventData != null) {
                    // If we have the image uri on our saved image message...
                    // It is possible that this could be null if something went wrong in
                    // the processing of a receiving a message attachment, such as trying to
                    // download the attachment and getting an error.
                    eventData.sharedImageMessage.message.attachment?.imageAttachment?.localImageUri?.let {
                        // ...write the new image details to our cache for our Entries screen
                        addImageToCache(
                            conversationId = eventData.conversationId,
                            sharedImageMessage = eventData.sharedImageMessage.message,
                            otherParticipantName = conversation.otherParticipantName,
                        )
                    }
                }

                // Return the saved image message, if there is one.
                return eventData?.sharedImageMessage
            }
        }
        // Otherwise, just return null
        return null
    }

    private fun addImageToCache(
        conversationId: String,
        sharedImageMessage: Message,
        otherParticipantName: String,
    ) {
        val sharedImage = conversationRepo.getSharedImage(
            conversationId,
            sharedImageMessage,
            otherParticipantName,
        )
        // Add the new image to the currently loaded image entries
        imageEntryCache.value?.data?.addImageLocalPath(sharedImage)
    }

    /**
     * A null status means nothing is being shared, so it counts as not complete. Both success and
     * error count as complete.
     */
    private fun isCurrentImageSharingAttemptComplete(): Boolean {
        val currentImageSharingStatus = sharedImageCache.value?.status
        return currentImageSharingStatus != null &&
            currentImageSharingStatus != ResourceStatus.LOADING
    }

    /**
     * Whether the file path lies in the app's own pictures folder ("Pictures/<app name>").
     * Such images can be resent without uploading a new file.
     */
    private fun isInTenantPictureFilePath(filePath: String): Boolean {
        val tenantName = AppContextProvider.appContext.getString(AppResources.StringIds.appName)
        // Substring match on the path, e.g. ".../Pictures/<app name>/img.jpg" matches.
        return filePath.contains("Pictures/$tenantName")
    }

    /**
     * Stores the downloaded image as an image entry in the database.
     */
    private fun saveDownloadedImageToDb(
        conversationId: String,
        message: Message,
        otherParticipantName: String,
    ) {
        val sharedImage = conversationRepo.getSharedImage(
            conversationId,
            message,
            otherParticipantName,
        )

        conversationRepo.addImageEntryInDb(sharedImage)
    }

    fun loadImageEntries(conversationId: String) {
        // Each call sets a new request, even for the same id, so the entries are fetched again
        // from the repo.
        loadImageEntries.value = LoadImageEntriesRequest(conversationId)
    }

    /**
     * If no image sharing has occurred then there is nothing to reset, simply return.
     *
     * If the current sharing attempt has not completed yet, nothing is reset.
     *
     * Check the details of the current sharing attempt,
     * If image path matches, then reset since we know we have completed.
     * Ignore when it does not match, since this could be a new attempt at sharing in progress.
     */
    fun resetImageSharing() {
        // Nothing has been shared, or the last attempt was already reset.
        val currentImageShared = imageSharing.value ?: return

        if (isCurrentImageSharingAttemptComplete()) {
            val attemptedSharedImageUri =
                sharedImageCache.value?.data
                    ?.sharedImageMessage?.message
                    ?.attachment
                    ?.image
                    ?.localImageUri ?: return

            // For a batch, only the last uri is compared, so the batch is reset only once the
            // result for its final image arrives.
            when (currentImageShared) {
                is ImageSharingAction.SendImagesFromUris ->
                    if (currentImageShared.localFileUris.isNotEmpty() &&
                        currentImageShared.localFileUris.last() == attemptedSharedImageUri
                    ) {
                        // Clearing the action moves sharedImageCache to an absent source, which
                        // drops the finished result.
                        imageSharing.value = null
                    }
                is ImageSharingAction.RetryImageSharing -> {
                    val currentlySharingImagePath =
                        currentImageShared.failedImageMessage.attachment?.image?.localImageUri
                            ?: return
                    if (currentlySharingImagePath == attemptedSharedImageUri) {
                        imageSharing.value = null
                    }
                }
                is ImageSharingAction.ShowDownloadedSharing -> {
                    val imageSharingPath =
                        currentImageShared.imageSharedEvent.data?.sharedImageMessage?.message
                            ?.attachment
                            ?.image
                            ?.localImageUri ?: return
                    if (imageSharingPath == attemptedSharedImageUri) {
                        imageSharing.value = null
                    }
                }
            }
        }
    }

    /**
     * Sends an image message that was already created again, with the given sender id.
     */
    fun retrySendingImageMessage(
        conversationId: String,
        imageMessage: Message,
        otherParticipantName: String,
        senderId: String,
    ) {
        // Changes the caller's message object in place before it is resent.
        imageMessage.senderId = senderId

        // Replaces any current action, including one still loading.
        imageSharing.value =
            ImageSharingAction.RetryImageSharing(
                conversationId,
                otherParticipantName,
                imageMessage,
            )
    }

    fun sendImageFromUris(
        conversationId: String,
        filePathUris: List<String>,
        otherParticipantName: String,
    ) {
        imageSharing.value = ImageSharingAction.SendImagesFromUris(
            conversationId,
            otherParticipantName,
            filePathUris,
        )
    }

    /**
     * The kinds of image sharing requests that feed [sharedImageCache].
     */
    sealed class ImageSharingAction(val conversationId: String) {
        class SendImagesFromUris(
            conversationId: String,
            val otherParticipantName: String,
            val localFileUris: List<String>,
        ) : ImageSharingAction(conversationId)

        class RetryImageSharing(
            conversationId: String,
            val otherParticipantName: String,
            val failedImageMessage: Message,
        ) : ImageSharingAction(conversationId)

        class ShowDownloadedSharing(
            conversationId: String,
            val imageSharedEvent: Resource<ImageSharingEvent>,
        ) : ImageSharingAction(conversationId)
    }

    /**
     * Request to load the image entries of a conversation.
     */
    class LoadImageEntriesRequest(val conversationId: String)

    fun sendImageSharedFromExternalSource(
        conversationId: String,
        filePath: String,
        externalUri: String,
        otherParticipantName: String,
        currentUserId: String,
        messages: Messages?,
    ) {
        if (isInTenantPictureFilePath(filePath)) {
            // The image is already stored by the app: add it as a message and send that message
            val imageTypeMessage = conversationRepo.getImageTypeMessage(filePath)
            // When messages is null, nothing is added and nothing is sent.
            messages?.addMessage(
                imageTypeMessage,
                conversationRepo.getMessageCreationTime(System.currentTimeMillis()),
            ) ?: return

            retrySendingImageMessage(
                conversationId,
                imageTypeMessage,
                otherParticipantName,
                currentUserId,
            )
        } else {
            // Sends the external uri, not filePath, as a one-element list. resetImageSharing later
            // matches the result against this uri.
            sendImageFromUris(
                conversationId,
                listOf(externalUri),
                otherParticipantName,
            )
        }
    }

    fun showDownloadedImage(
        conversationId: String,
        imageMessage: Message,
        otherParticipantName: String,
        event: ImageSharingEvent,
        isError: Boolean,
    ) {
        // The database write happens before the event is shown, including when isError is true.
        saveDownloadedImageToDb(conversationId, imageMessage, otherParticipantName)
        val eventResult = if (isError) {
            // The error still carries the event, so its message is still returned. The entries
            // cache is not updated because the status is not SUCCESS.
            Resource.error(data = event)
        } else {
            Resource.success(event)
        }
        // This source already holds a success or error resource, so resetImageSharing can treat it
        // as complete at once.
        imageSharing.value = ImageSharingAction.ShowDownloadedSharing(
            conversationId,
            eventResult,
        )
    }
}
