/*
 * Returns PublicDependencies.ioContext, read again on every call.
 */
package com.evtetec.android.feature.syi.di

import kotlin.coroutines.CoroutineContext

internal object IoContextInitializer : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = PublicDependencies.ioContext
}
