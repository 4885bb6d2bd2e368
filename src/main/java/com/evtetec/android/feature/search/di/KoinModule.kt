package com.evtetec.android.feature.search.di

import android.content.Context
import com.evtetec.android.feature.search.config.ModuleConfig
import java.text.SimpleDateFormat
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import unnamed.AdItemCardLoader
import com.evtetec.android.feature.search.item.automotive.AdItemCardMapper
import unnamed.AppContextHelper
import unnamed.CdAttributesFormatter
import unnamed.DateFormatHelper
import unnamed.DisplayValueFormatter
import unnamed.LocaleManager

/**
 * Koin DI module for the search feature.
 *
 * Factories that need a [Context] resolve it explicitly with `get()`.
 */
val searchModule = module {
    // Built once and shared by every consumer in the Koin container; its constructor arguments are
    // resolved on first request.
    singleOf(::DisplayValueFormatter)
    singleOf(::ModuleConfig)

    // Data loading
    factoryOf(::AdItemCardLoader)
    // A factory builds a new instance on every injection, so callers never share its state.
    factoryOf(::AdItemCardMapper)

    // Formatters / helpers
    factory { DateFormatHelper.create(get(), SimpleDateFormat("d MMM yyyy", LocaleManager(get()).currentLocale)) }
    factory { AppContextHelper.create(get()) }
    factoryOf(::CdAttributesFormatter)

}
