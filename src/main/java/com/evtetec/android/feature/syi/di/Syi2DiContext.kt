/*
 * Resolves the Android Context from the Koin container through Syi2Di.
 */
package com.evtetec.android.feature.syi.di

import android.content.Context
import org.koin.core.component.get

internal object Syi2DiContext : () -> Context {
    override fun invoke(): Context = Syi2Di.get<Context>()
}
