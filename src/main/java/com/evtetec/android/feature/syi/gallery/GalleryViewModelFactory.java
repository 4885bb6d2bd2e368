/*
 * Creates the gallery view model. It takes the picture repository, gallery settings, string
 * provider and tracker from the Syi2Di singleton and combines them with the limit and source given
 * at construction. create ignores the requested class and always returns a GalleryViewModel cast
 * to T, so the factory only fits requests for that class.
 */
package com.evtetec.android.feature.syi.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.feature.syi.di.Syi2Di;
import com.evtetec.android.feature.syi.ga.SyiTracker;

import androidx.annotation.NonNull;
import com.evtetec.android.feature.syi.gallery.GallerySettings;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.base.StringProvider;
import androidx.lifecycle.ViewModel;

public final class GalleryViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed unchanged to the view model on each create call.
     */
    private final int limit;

    @NonNull
    private final GalleryActivity.Source source;

    public GalleryViewModelFactory(int i, @NonNull GalleryActivity.Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.limit = i;
        this.source = source;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Syi2Di syi2Di = Syi2Di.INSTANCE;
        GalleryRepo picturesRepo = syi2Di.getPicturesRepo();
        // Each dependency must already be set in Syi2Di. A null throws NullPointerException here,
        // at creation time, not later inside the view model.
        Intrinsics.checkNotNull(picturesRepo);
        GallerySettings gallerySettings = syi2Di.getGallerySettings();
        Intrinsics.checkNotNull(gallerySettings);
        StringProvider stringProvider = syi2Di.getStringProvider();
        Intrinsics.checkNotNull(stringProvider);
        SyiTracker gaTracker = syi2Di.getGaTracker();
        Intrinsics.checkNotNull(gaTracker);
        return (T) new GalleryViewModel(picturesRepo, gallerySettings, stringProvider, gaTracker, this.limit, this.source);
    }
}
