package com.evtetec.android.core.tracking.di

import org.koin.dsl.module

/**
 * The core trackers' definitions (CoreTrackersModuleLambda) as one module for the app to start.
 */
val coreTrackersModule = module { CoreTrackersModuleLambda()(this) }
