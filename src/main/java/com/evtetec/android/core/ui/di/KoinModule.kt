package com.evtetec.android.core.ui.di

import com.evtetec.android.core.ui.activity.dynamic.DynamicModuleInstallViewModel
import com.evtetec.android.core.ui.gallery.GalleryAlbumsLoadUseCase
import com.evtetec.android.core.ui.gallery.GalleryAlbumsViewModel
import com.evtetec.android.core.ui.gallery.select.LoadImagesUseCaseImpl
import com.evtetec.android.core.ui.gallery.select.MultiselectGalleryViewModel
import com.evtetec.android.core.ui.scaffold.search.SearchSuggestionsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AppReviewPrompt
import unnamed.ConsentFlowListener
import unnamed.DynamicFeatureManagerFactory
import com.evtetec.android.core.ui.gallery.select.LoadImagesUseCase
import unnamed.NavigationDrawerHelper
import unnamed.OuterFrameViewModel
import unnamed.ReviewPrompt as ReviewPromptListener
import unnamed.ReviewPromptPreferences
import unnamed.UiStateHolder

/**
 * Singles here are built lazily on first lookup, not when the module loads.
 */
val coreUIModule =
    module(createdAtStart = false) {
        single {
            SearchSuggestionsUseCase(
                navigationDrawerConfig = get(),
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
        factory { DynamicFeatureManagerFactory.create(get()) }
        viewModel {
            DynamicModuleInstallViewModel(
                featureFactory = get(),
                analyticsTracker = get(),
            )
        }
        factory { GalleryAlbumsLoadUseCase(get(), get()) }
        viewModel {
            GalleryAlbumsViewModel(
                getAlbumsUseCase = get(),
            )
        }
        // One holder for the whole container, so every consumer sees the same UI state.
        single { UiStateHolder() }
        // Bound to the interface so the view model below, which asks for LoadImagesUseCase, can
        // resolve it. Factory scope gives each injection a fresh instance.
        factory { LoadImagesUseCaseImpl(context = get()) } bind LoadImagesUseCase::class
        viewModel { MultiselectGalleryViewModel(loadImagesUseCase = get()) }
        single { ReviewPromptPreferences(context = get()) }
        single {
            AppReviewPrompt(
                get(),
                get(),
                get(),
            )
        } binds
            // Both interfaces resolve to this one singleton, so consent-flow and review-prompt
            // callers share the same prompt state.
            arrayOf(
                ConsentFlowListener::class,
                ReviewPromptListener::class,
            )
    }
