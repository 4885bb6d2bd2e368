/*
 * Returns a new RealGallerySettings, typed as GallerySettings, on each call.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.gallery.GallerySettings

internal object Syi2DiGallerySettings : () -> GallerySettings {
    override fun invoke(): GallerySettings = RealGallerySettings()
}
