/*
 * Immutable record of a picture's integer id and its URI string.
 */
package com.evtetec.android.feature.syi.gallery

internal data class GalleryPictureInfo(
    val id: Int,
    val uri: String
)
