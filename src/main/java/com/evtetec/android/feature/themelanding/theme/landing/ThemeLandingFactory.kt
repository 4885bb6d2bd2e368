package com.evtetec.android.feature.themelanding.theme.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.themelanding.theme.api.ThemeApiService
import nl.brisabex.android.nativead.NativeAdRepo

/**
 * ViewModel factory for the themeLanding view model, here you can define which view model implementation must
 * be instantiated by the factory
 */
class ThemeLandingFactory(
    private val themeCategoryId: String,
    private val nativeAdRepo: NativeAdRepo,
    private val themeApiService: ThemeApiService,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request yields a ThemeLandingViewModel. Any other
        // requested type fails with a ClassCastException where the result is used.
        return ThemeLandingViewModel(ThemeLandingRepo(themeApiService, themeCategoryId), nativeAdRepo) as T
    }
}
