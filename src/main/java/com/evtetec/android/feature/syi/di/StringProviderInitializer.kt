/*
 * Gets the StringProvider straight from Koin via Syi2Di; the return type selects the binding.
 */
package com.evtetec.android.feature.syi.di

import org.koin.core.component.get
import com.evtetec.android.core.base.StringProvider

internal object StringProviderInitializer : () -> StringProvider {
    override fun invoke(): StringProvider = Syi2Di.get()
}
