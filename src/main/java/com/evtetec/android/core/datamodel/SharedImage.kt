package com.evtetec.android.core.datamodel

import java.io.Serializable

class SharedImage(
    var mediaId: String? = null,
    var conversationId: String? = null,
    var userId: String? = null,
    var filePath: String? = null,
    var isSender: Boolean = false,
    var senderName: String? = null,
    var localInsertionTime: Long = 0,
    var messageTime: Long = 0
) : Serializable {

    var contentUri: String? = null

    override fun equals(other: Any?): Boolean {
        var equals = false
        // images are only equal when both have the same non-empty media id
        if (other != null && other is SharedImage) {
            // An image without a media id equals nothing, not even itself.
            if (!other.mediaId.isNullOrEmpty() && !mediaId.isNullOrEmpty()) {
                equals = other.mediaId == mediaId
            }
        }
        return equals
    }

    override fun hashCode(): Int {
        // An image without a media id hashes to 0.
        return mediaId?.hashCode() ?: 0
    }
}
