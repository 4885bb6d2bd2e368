/*
 * Classifies chat messages by attachment type or by address text prefix, attaches address data to
 * address messages, and checks or prepares local image files. The helpers keep no state; the
 * address helpers share ADDRESS_TAG, whose seven characters getAddressOnly strips off.
 */
package unnamed

import android.net.Uri
import android.os.Build
import com.evtetec.android.core.datamodel.UserAddress
import java.io.File
import java.io.IOException
import nl.brisabex.android.datamodel.chat.Attachment
import nl.brisabex.android.datamodel.chat.Message

object MessageAttachmentHelper {

    private const val ADDRESS_TAG = "Adres: "

    @JvmStatic
    fun isPaymentRequestMessage(message: Message?) = isPaymentAttachmentType(message?.attachment?.type)

    private fun isPaymentAttachmentType(type: String?) = "p2pPaymentRequest" == type || "paymentRequest" == type

    @JvmStatic
    fun isPaymentProposalMessage(message: Message?) = "paymentProposal" == message?.attachment?.type

    @JvmStatic
    fun isImageTypeMessage(message: Message?) = "image" == message?.attachment?.type

    @JvmStatic
    fun isFailedImageUpload(message: Message): Boolean {
        val hasMediaId = !message.attachment?.image?.mediaId.isNullOrEmpty()
        val hasLocalImageUri = !message.attachment?.image?.localImageUri.isNullOrEmpty()
        // True only when a local URI exists but no media id does; if both are empty the result is
        // false.
        return !hasMediaId && hasLocalImageUri
    }

    /**
     * Matches either an address attachment type or text that starts with ADDRESS_TAG.
     */
    @JvmStatic
    fun isAddressMessage(msg: Message): Boolean = isAddressTextMessageWithType(msg) || isAddressTextMessageWithTag(msg.text)

    @JvmStatic
    fun addAddressAsAttachmentType(msg: Message, address: UserAddress?) {
        // An existing attachment is left as it is, so that message gains no address; a null
        // address becomes an empty UserAddress.
        if (isAddressMessage(msg) && msg.attachment == null) {
            val attachment = Attachment().apply {
                type = "address"
                this.address = address ?: UserAddress()
            }
            msg.attachment = attachment
        }
    }

    @JvmStatic
    fun isAddressTextMessageWithType(message: Message?) = "address" == message?.attachment?.type

    @JvmStatic
    fun isAddressTextMessageWithTag(content: String?) = content?.startsWith(ADDRESS_TAG) ?: false

    @JvmStatic
    fun getAddressTextMessage(address: String): String = ADDRESS_TAG + address

    /**
     * 7 is the length of ADDRESS_TAG, so "Adres: X" yields "X"; text of exactly seven characters
     * yields an empty string, and shorter text yields null.
     */
    @JvmStatic
    fun getAddressOnly(locationText: String) = if (locationText.length >= 7) { locationText.substring(7) } else null

    @JvmStatic
    fun getFileForSavingImage(usingMediaStore: Boolean): File? {
        // Returns null when no external pictures directory is available.
        val picturesFolder = MediaFileUtils.getExternalPictureDirectory() ?: return null
        val fileName = MediaFileUtils.getNewDateFormatFileWithExtension()

        // if below Android Q, we need the old way to allow media scanner to not
        // pick up the sent images in the app Gallery.
        if (usingMediaStore && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val sentFolder = File(picturesFolder.absolutePath, "Sent")
            sentFolder.mkdirs()
            val noMediaFile = File(sentFolder.absolutePath, ".noMedia")
            try {
                noMediaFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                // If the marker file can't be created, no path is returned at all.
                return null
            }

            return File(sentFolder, fileName)
        }

        // With MediaStore on Q and above, or when not using MediaStore, the file goes straight
        // into the pictures folder.
        return File(picturesFolder, fileName)
    }

    @JvmStatic
    fun isMessageLocalImageExists(message: Message): Boolean {
        val localImageUri = message.attachment?.image?.localImageUri ?: return false

        var fileExists = false

        // MediaStore URIs are checked against the store; other values are treated as plain file
        // paths.
        if (MediaStoreUtils.isMediaStoreUri(Uri.parse(localImageUri))) {
            fileExists = MediaStoreUtils.isImageUriInMediaStore(Uri.parse(localImageUri))
        } else {
            fileExists = File(localImageUri).exists()
            if (!fileExists) {
                // Clears the stale path, so later calls exit early with false; MediaStore URIs are
                // never cleared.
                message.attachment?.image?.localImageUri = null
            }
        }
        return fileExists
    }

    /**
     * False for a null message or a missing attachment.
     */
    @JvmStatic
    fun isUnknownAttachmentTypeMessage(message: Message?): Boolean = message?.attachment?.isAttachmentTypeSupported()?.not() ?: false
}
