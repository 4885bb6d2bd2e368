package com.evtetec.android.core.ui.gallery.select

/**
 * An asynchronous interface to load photos.
 */
interface LoadImagesUseCase {
    /**
     * Must run inside a coroutine; selectedAlbum may be null.
     */
    suspend operator fun invoke(selectedAlbum: String?): MutableList<GalleryImageData>
}
