/*
 * Bundles the album list with an integer selected position for display.
 */
package com.evtetec.android.feature.syi.gallery

internal data class AlbumsViewState(
    val albums: List<GalleryAlbumInfo>,
    val selectedPosition: Int
)
