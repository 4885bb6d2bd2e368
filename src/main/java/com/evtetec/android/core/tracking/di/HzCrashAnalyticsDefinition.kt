package com.evtetec.android.core.tracking.di

import com.evtetec.android.core.tracking.crash.HzCrashAnalytics
import org.koin.core.definition.Definition

/**
 * The crash analytics, built with the language settings that give its session id and language.
 */
internal val HzCrashAnalyticsDefinition: Definition<HzCrashAnalytics> = { HzCrashAnalytics(get()) }
