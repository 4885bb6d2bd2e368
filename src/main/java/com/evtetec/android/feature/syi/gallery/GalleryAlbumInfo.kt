/*
 * Immutable record pairing an album's string id with its display name.
 */
package com.evtetec.android.feature.syi.gallery

data class GalleryAlbumInfo(
    val id: String,
    val displayName: String
)
