package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.buyitnow.BuyItNowRouter
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.BuyItNowNavigator
import unnamed.SyiUserDataProvider

/**
 * Koin module for the SYI feature.
 */
internal val syiKoinModule = module {

    // BuyItNowNavigator
    single<BuyItNowNavigator> { BuyItNowRouter() }

    // ModuleConfig
    factory { ModuleConfig(get(), get(), get()) }

    // SyiUserDataProvider
    single { SyiUserDataProvider(get(), get(), get()) }

    // The form's parts that Syi2Di looks up, each built by its initializer (Syi2Di keeps them until tearDown)
    factory { IoInitializer() }
    factory { PictureProcessorInitializer() }
    factory { SyiModelInitializer() }
    factory { RouterInitializer() }
    factory { Syi2DiBarcodeRouter() }
    factory { RealGallerySettings() }
    factory { ValidatorFactoryInitializer() }
    factory { ValidatorsInitializer() }
    factory { WebsiteDetectorInitializer() }
    factory { Syi2DiAttributesFormatter() }
    factory { Syi2DiHtmlCleaner() }
    factory { PostCodeUtilsInitializer() }
    factory { Syi2DiDb() }
    factory { Syi2DaoInitializer() }
    factory { Syi2DiGaTracker() }
    factory { Syi2DiAdjustTracker() }
    factory { Syi2DiCategoryTracker() }
    factory { Syi2DiBarcodeTracker() }
    factory<(Syi2Form.Attribute) -> Boolean> { Syi2DiAttributesFilter() }
    factory { SyiRepoInitializer() }
    factory { Syi2DiCategoriesRepo() }
    factory { PicturesRepoInitializer() }
    factory { LpRepoInitializer() }
    factory { Syi2DiBarcodeRepo() }
    factory { LastSyiCacheInitializer() }
    factory { Syi2DiApi() }
    factory { LpApiInitializer() }
    factory { Syi2DiBarcodeApi() }
    factory { IoContextInitializer() }
    factory { LogoDrawableProviderInitializer() }

    // The form's view model (Syi2Activity asks Koin for it), made as its factory makes it from Syi2Di
    viewModel { Syi2ViewModel.factory().create(Syi2ViewModel::class.java) }
}
