/*
 * Declares a lazily started Koin module that wires the core UI layer's search, navigation drawer,
 * dynamic feature install, gallery and review prompt pieces. Singles are built on first request,
 * factories on every request, and viewModel entries through Android's view model owners. Every
 * get() is resolved by type from loaded modules.
 */
package com.evtetec.android.core.ui.di

import com.evtetec.android.core.ui.activity.dynamic.DynamicModuleInstallViewModel
import com.evtetec.android.core.ui.gallery.select.MultiselectGalleryViewModel
import com.evtetec.android.core.ui.scaffold.search.SearchSuggestionsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AppReviewPrompt
import unnamed.ConsentFlowListener
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory as DynamicFeatureManagerFactory
import com.evtetec.android.core.ui.gallery.select.LoadImagesUseCase
import com.evtetec.android.core.ui.gallery.select.MediaStoreLoadImagesUseCase
import com.evtetec.android.core.ui.gallery.GalleryAlbumsLoadUseCase
import com.evtetec.android.core.ui.gallery.GalleryAlbumsViewModel
import com.evtetec.android.core.ui.gallery.GalleryPermissionDelegate
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import unnamed.NavigationDrawerHelper
import unnamed.OuterFrameViewModel
import unnamed.ReviewPrompt as ReviewPromptListener
import unnamed.ReviewPromptPreferences

val coreUIModule =
    module(createdAtStart = false) {
        single {
            SearchSuggestionsUseCase(
                lrpKeywordSuggestionsHelper = get(),
            )
        }
        single {
            NavigationDrawerHelper(
                get(),
                get(),
                get(),
            )
        }
        viewModel {
            OuterFrameViewModel(
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Creates a new SplitInstallManager on each request from the Context found by get(), which
        // DynamicModuleInstallViewModel then receives.
        factory { DynamicFeatureManagerFactory.create(get()) }
        viewModel {
            DynamicModuleInstallViewModel(
                splitInstallManager = get(),
                analyticsTracker = get(),
            )
        }
        // The view model takes the loading as a function; LoadImagesUseCase is resolved per view model.
        viewModel { MultiselectGalleryViewModel(doLoadImages = get<LoadImagesUseCase>()::invoke) }
        // Registered under the LoadImagesUseCase type so that the typed get() above finds it;
        // loading runs on Dispatchers.IO.
        factory<LoadImagesUseCase> { MediaStoreLoadImagesUseCase(androidContext(), Dispatchers.IO) }
        // The albums use case is built inline here, not resolved, so replacing it means editing
        // this line.
        viewModel { GalleryAlbumsViewModel(GalleryAlbumsLoadUseCase(androidContext(), Dispatchers.IO)) }
        factory { GalleryPermissionDelegate() }
        single { ReviewPromptPreferences(get()) }
        // The single AppReviewPrompt also serves requests for ConsentFlowListener and
        // ReviewPrompt, so all three lookups share one instance.
        single {
            AppReviewPrompt(
                get(),
                get(),
                get(),
            )
        } binds
            arrayOf(
                ConsentFlowListener::class,
                ReviewPromptListener::class,
            )
    }
