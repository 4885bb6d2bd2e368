/*
 * Helper functions for chat messages that sort messages into address, image and payment kinds,
 * build and parse address text, attach an address to a message, and choose where a saved image is
 * written. Address detection has two paths: the attachment type string "address", or message text
 * that starts with ADDRESS_TAG. isAddressMessage combines both and gates
 * addAddressAsAttachmentType. The image checks read the attachment's image mediaId and
 * localImageUri, and isMessageLocalImageExists can clear that URI, which changes what
 * isFailedImageUpload reports afterwards.
 */
package nl.brisabex.android.chat

import android.net.Uri
import android.os.Build
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.utils.camera.CameraFileUtil
import com.evtetec.android.core.utils.camera.MediaStoreController
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic
import nl.brisabex.android.datamodel.chat.Attachment
import nl.brisabex.android.datamodel.chat.Message

object MessageAttachmentUtils {

    /**
     * One prefix is shared by getAddressTextMessage, which adds it, getAddressOnly, which removes
     * it by length, and isAddressTextMessageWithTag, which tests for it. For example, "Main 1"
     * becomes "Adres: Main 1" and then turns back into "Main 1".
     */
    private const val ADDRESS_TAG = "Adres: "


    @JvmStatic
    fun addAddressAsAttachmentType(msg: Message, userAddress: UserAddress?) {
        // Runs only when the message has no attachment, so an existing attachment is never
        // replaced. In practice it fires for messages found through the text prefix, because a
        // typed address message already has an attachment.
        if (isAddressMessage(msg) && msg.attachment == null) {
            val locationMessageAttachmentType = Attachment()
            locationMessageAttachmentType.type = "address"
            // A null address is replaced by an empty UserAddress, so the attachment's address is
            // never null.
            locationMessageAttachmentType.address = userAddress ?: UserAddress()
            msg.attachment = locationMessageAttachmentType
        }
    }

    /**
     * Gets the address part of a message with an address
     *
     * @param locationText the address of the user, with the TAG
     * @return address of the user
     */
    @JvmStatic
    fun getAddressOnly(locationText: String): String? {
        // Only the length is checked, not the prefix itself. Text shorter than seven characters
        // gives null, and exactly "Adres: " gives an empty string.
        return locationText.takeIf { it.length >= ADDRESS_TAG.length }?.substring(ADDRESS_TAG.length)
    }

    @JvmStatic
    fun getAddressTextMessage(address: String): String {
        return ADDRESS_TAG + address
    }

    @JvmStatic
    fun getFileForSavingImage(isSentImage: Boolean): File? {
        // Returns null when the external picture directory can't be obtained, and the caller gets
        // no file.
        val file = CameraFileUtil.getExternalPictureDirectory() ?: return null

        val newfile = CameraFileUtil.getNewDateFormatFileWithExtension()

        // Older android versions sent imageFile to the gallery
        //check if this is an image that was taken by this app and set as a no media folder
        return if (isSentImage && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val sentImageDir = File(file.absolutePath, "Sent")
            // The result of mkdirs is ignored, so a folder that already exists is fine.
            sentImageDir.mkdirs()
            val nomedia = File(sentImageDir.absolutePath, ".noMedia")
            try {
                // createNewFile returns false without throwing if the marker already exists. Only
                // an IOException makes the whole method return null instead of a path.
                nomedia.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            File(sentImageDir, newfile)
        } else {
            File(file, newfile)
        }
    }

    @JvmStatic
    fun isAddressMessage(msg: Message): Boolean {
        return isAddressTextMessageWithType(msg) || isAddressTextMessageWithTag(msg.text)
    }

    @JvmStatic
    fun isAddressTextMessageWithTag(msg: String?): Boolean {
        return msg?.startsWith(ADDRESS_TAG) ?: false
    }

    @JvmStatic
    fun isAddressTextMessageWithType(msg: Message?): Boolean {
        val attachmentType = msg?.attachment?.type
        return "address" == attachmentType
    }

    @JvmStatic
    fun isFailedImageUpload(message: Message): Boolean {
        // Empty strings count as absent. A local URI with no server mediaId marks the upload as
        // failed.
        val mediaId = message.attachment?.image?.mediaId?.isNotEmpty() == true
        val localUri = message.attachment?.image?.localImageUri?.isNotEmpty() == true
        return !mediaId && localUri
    }

    @JvmStatic
    fun isImageTypeMessage(msg: Message?): Boolean {
        val attachmentType = msg?.attachment?.type
        return "image" == attachmentType
    }

    @JvmStatic
    fun isMessageLocalImageExists(message: Message): Boolean {
        // No attachment, image or local URI means false.
        val localImageUri = message.attachment?.image?.localImageUri ?: return false

        // A MediaStore URI is checked through MediaStoreController, and anything else is treated
        // as a file path. A missing file clears localImageUri on the message, so a later
        // isFailedImageUpload returns false for it.
        val exists =
            if (MediaStoreController.isMediaStoreUri(Uri.parse(localImageUri)))
                MediaStoreController.isImageUriInMediaStore(Uri.parse(localImageUri))
            else
                File(localImageUri).exists().also { exists ->
                    if (!exists) message.attachment?.image?.localImageUri = null
                }

        return exists
    }

    /**
     * Two type strings count as a payment request, and "paymentProposal" is checked on its own.
     */
    private fun isPaymentAttachmentType(type: String?) =
        "p2pPaymentRequest" == type ||
                "paymentRequest" == type

    @JvmStatic
    fun isPaymentProposalMessage(msg: Message?): Boolean {
        val attachmentType = msg?.attachment?.type
        return "paymentProposal" == attachmentType
    }

    @JvmStatic
    fun isPaymentRequestMessage(msg: Message?): Boolean {
        val attachmentType = msg?.attachment?.type
        return isPaymentAttachmentType(attachmentType)
    }

    /**
     * A null message or null attachment gives false. Otherwise the attachment's own
     * isAttachmentTypeSupported decides.
     */
    @JvmStatic
    fun isUnknownAttachmentTypeMessage(message: Message?) =
        message?.attachment?.let { !it.isAttachmentTypeSupported() } ?: false

}
