/*
 * Keeps the gallery's last selected album id in MpSettings, reading and writing straight through
 * with no copy held here.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.gallery.GallerySettings

import nl.brisabex.android.datamodel.MpSettings

class RealGallerySettings : GallerySettings {
    override var lastSelectedAlbumId: String?
        get() = MpSettings.getLastSelectedAlbumId()
        set(id) = MpSettings.setLastSelectedAlbumId(id)
}
