package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.gallery.GallerySettings

import nl.brisabex.android.datamodel.MpSettings

class RealGallerySettings : GallerySettings {
    /**
     * Reads and writes go straight to MpSettings, and a null id is passed through unchanged.
     */
    override fun getLastSelectedAlbumId(): String? = MpSettings.getLastSelectedAlbumId()
    override fun setLastSelectedAlbumId(id: String?) = MpSettings.setLastSelectedAlbumId(id)
}
