/*
 * Wraps a dependency that Koin resolves through Syi2Di in a new ResourcesProvider; the
 * constructor's parameter type selects the binding.
 */
package com.evtetec.android.feature.syi.di

import org.koin.core.component.get
import com.evtetec.android.core.designsystem.utils.ResourcesProvider

internal object ResourcesProviderInitializer : () -> ResourcesProvider {
    override fun invoke(): ResourcesProvider = ResourcesProvider(Syi2Di.get())
}
