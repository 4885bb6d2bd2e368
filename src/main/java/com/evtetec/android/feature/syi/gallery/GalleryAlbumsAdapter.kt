/*
 * Feeds album display names, in list order, into a string ArrayAdapter for a drop-down; ids are
 * dropped, so a position maps back to the original album list.
 */
package com.evtetec.android.feature.syi.gallery

import android.content.Context
import android.widget.ArrayAdapter
import com.evtetec.android.feature.syi.R

internal class GalleryAlbumsAdapter(context: Context, albums: List<GalleryAlbumInfo>) :
    ArrayAdapter<String>(
        context,
        R.layout.pictures_albumname_view,
        albums.map { it.displayName }
    ) {

    init {
        // Open drop-down rows use their own layout, apart from the collapsed view.
        setDropDownViewResource(R.layout.pictures_album_dropdown_item)
    }
}
