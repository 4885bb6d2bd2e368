/*
 * Declares the Koin module for advertising. It registers ModuleConfig and PrebidBootstrap as
 * singletons, and Koin resolves their constructor arguments by type from other definitions.
 */
@file:JvmName("KoinModuleKt")

package com.evtetec.android.core.advertising.di

import com.evtetec.android.core.advertising.config.ModuleConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import nl.brisabex.android.uielements.advertising.PrebidBootstrap

public val advertisingModule: Module = module {
    single { ModuleConfig(get(), get(), get(), get(), get(), get()) }
    single { PrebidBootstrap(get(), get()) }
}
