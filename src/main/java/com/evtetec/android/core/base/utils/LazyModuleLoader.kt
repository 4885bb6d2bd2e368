package com.evtetec.android.core.base.utils

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

abstract class LazyModuleLoader(module: Module) {
    companion object {
        fun forModule(module: Module): LazyModuleLoader = object : LazyModuleLoader(module) {}
    }

    /**
     * Kotlin's default lazy is synchronized, so loadKoinModules runs once even if first calls
     * race.
     */
    private val loadFeatureModule by lazy { loadKoinModules(module) }

    /**
     * Loads the module on the first call; later calls do nothing.
     */
    operator fun invoke() = loadFeatureModule
}
