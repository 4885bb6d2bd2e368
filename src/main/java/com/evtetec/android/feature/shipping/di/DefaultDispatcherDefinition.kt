package com.evtetec.android.feature.shipping.di

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition
import unnamed.AppDispatchers

/**
 * Unqualified requests for CoroutineDispatcher resolve to AppDispatchers.default, read when this
 * definition runs.
 */
val DefaultDispatcherDefinition: Definition<CoroutineDispatcher> = { AppDispatchers.default }
