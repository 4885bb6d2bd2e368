package nl.brisabex.android.chat

import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.event.chat.ImageSharedEvent

/**
 * All arguments are non-null even when isError is true, so implementers must branch on isError.
 */
interface IChatDownloadListener {
    /**
     * @param cId conversation id
     * @param imageMessage message item of the image
     * @param isError was there an error in fetching the image
     */
    fun showDownloadedImage(
        cId: String,
        imageMessage: Message,
        otherParticipantName: String,
        event: ImageSharedEvent,
        isError: Boolean,
    )
}
