/*
 * Declares one mutable, nullable string property for the last selected album id.
 */
package com.evtetec.android.feature.syi.gallery

interface GallerySettings {
    var lastSelectedAlbumId: String?
}
