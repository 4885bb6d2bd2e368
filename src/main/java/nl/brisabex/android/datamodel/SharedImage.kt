/*
 * Holds the details of one image shared in a conversation as a mutable Serializable bean. It can
 * be built empty and filled through its properties, or built through the eight-argument
 * constructor. Identity rests on imageId alone: equals and hashCode ignore every other field, so
 * two records with the same imageId count as one image in sets and maps.
 */
package nl.brisabex.android.datamodel

import android.text.TextUtils

import java.io.Serializable

class SharedImage : Serializable {
    var conversationId: String? = null
    var imageId: String? = null
    var contentUri: String? = null
    var filePath: String? = null
    var isSender = false
    var senderName: String? = null
    var localInsertionTime: Long = 0
    var messageTime: Long = 0
    var userId: String? = null

    constructor() {}
    /**
     * contentUri is not a parameter here and stays null until it is set.
     */
    constructor(imageId: String?,
                conversationId: String?,
                userId: String?,
                filePath: String?,
                isSender: Boolean,
                senderName: String?,
                localInsertionTime: Long,
                messageTime: Long) {
        this.imageId = imageId
        this.conversationId = conversationId
        this.userId = userId
        this.filePath = filePath
        this.isSender = isSender
        this.senderName = senderName
        this.localInsertionTime = localInsertionTime
        this.messageTime = messageTime
    }

    /**
     * Equal only when both imageIds are non-empty and the same, so an image with a null or empty
     * imageId is equal to no object.
     */
    override fun equals(obj: Any?): Boolean {
        return !(obj == null || obj !is SharedImage) && (!TextUtils.isEmpty(obj.imageId) && !TextUtils.isEmpty(imageId)) && obj.imageId == imageId
    }

    override fun hashCode(): Int {
        // An image without an imageId hashes to 0.
        return imageId?.hashCode() ?: 0
    }
}
