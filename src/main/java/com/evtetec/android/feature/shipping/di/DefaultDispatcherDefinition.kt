package com.evtetec.android.feature.shipping.di

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition
import kotlinx.coroutines.Dispatchers as AppDispatchers

/**
 * Unqualified requests for CoroutineDispatcher resolve to AppDispatchers.Default, read when this
 * definition runs.
 */
val DefaultDispatcherDefinition: Definition<CoroutineDispatcher> = { AppDispatchers.Default }
