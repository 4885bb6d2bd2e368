/*
 * Builds the instant-match view model by hand, on every create call, with a fresh repository,
 * Retrofit-backed saleability API, image-processing helper and tracker. These are combined with
 * the config, drawable provider and category cache that Koin injects into this object. The three
 * feature flags are read from the config once, while the view model is being built, and passed in
 * as plain Booleans.
 */
package com.evtetec.android.feature.instantmatch.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.instantmatch.ImRepoFactory
import nl.brisabex.android.features.placing.syi.im.ImTracker
import com.evtetec.android.feature.instantmatch.ImViewModel
import com.evtetec.android.feature.instantmatch.ImageProcessingUtils
import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import nl.brisabex.android.MpApplication as AppContextProvider
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import unnamed.LicensePlateDetector
import retrofit2.Retrofit as RetrofitFactory
import unnamed.SaleabilityApi

internal object imViewModelFactory : ViewModelProvider.Factory, KoinComponent {
    /**
     * The injected fields are resolved lazily, on first access, which normally happens inside the
     * first create call.
     */
    private val moduleConfig by inject<InstantMatchConfig>()
    private val drawableProvider by inject<DrawableProvider>()
    private val categoryCache by inject<CategoryCache>()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fileStreamProvider = FileStreamProvider()
        // Uses the root Koin scope unless this object exposes a scope of its own. The Retrofit
        // instance, CameraUtils and LicensePlateDetector all come from this same scope.
        val scope = this.let { it as? KoinScopeComponent }?.scope ?: getKoin().scopeRegistry.rootScope
        // Retrofit generates a new SaleabilityApi implementation here for each view model that is
        // built.
        val saleabilityApi = scope.get<RetrofitFactory>().create(SaleabilityApi::class.java)
        // The repository gets a FileStreamProvider, so any file paths it creates resolve inside
        // the app's private files directory.
        val imTracking = ImRepoFactory(fileFactory = fileStreamProvider, saleabilityApi = saleabilityApi)
        // The flag arguments are snapshots taken at this point. Later changes in the remote flags
        // do not reach a view model that already exists.
        return ImViewModel(
            imTrackingRepository = imTracking,
            categoryCache = categoryCache,
            moduleConfig = moduleConfig,
            appContext = AppContextProvider.getInstance(),
            imageProcessingUtils = ImageProcessingUtils(scope.get<CameraUtils>()),
            imTracker = ImTracker(),
            isImCategoriesEnabled = moduleConfig.isImCategoriesEnabled,
            isImExcludedCategoriesEnabled = moduleConfig.isImExcludedCategoriesEnabled,
            isBarcodesDisabled = moduleConfig.isBarcodesDisabled,
            drawableProvider = drawableProvider,
            licensePlateDetector = scope.get<LicensePlateDetector>(),
        ) as T
    }
}
