/*
 * Builds a GalleryViewModel from the caller's limit and source plus dependencies read from Syi2Di
 * each time create runs.
 */
package com.evtetec.android.feature.syi.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.syi.di.Syi2Di

internal class GalleryViewModelFactory(
    private val limit: Int,
    private val source: GalleryActivity.Source,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so this factory only yields GalleryViewModel; the cast to
        // T is unchecked.
        return GalleryViewModel(
            picturesRepo = Syi2Di.picturesRepo,
            gallerySettings = Syi2Di.gallerySettings,
            stringProvider = Syi2Di.stringProvider,
            gaTracker = Syi2Di.gaTracker,
            limit = limit,
            source = source
        ) as T
    }
}
