/*
 * Creates a GalleryRepo on the IO coroutine context held in Syi2Di, which must be non-null.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.gallery.GalleryRepo

internal object PicturesRepoInitializer : () -> GalleryRepo {
    override fun invoke(): GalleryRepo = GalleryRepo(Syi2Di.ioContext!!)
}
