package com.evtetec.android.core.utils.di

import org.koin.dsl.module

/**
 * The core utilities' definitions (CoreUtilsModuleLambda) as one module for the app to start.
 */
val coreUtilsModule = module { CoreUtilsModuleLambda(this) }
