/*
 * Returns the LastSyiCache object itself, so every call yields that same instance.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.cache.LastSyiCache

internal object LastSyiCacheInitializer : () -> LastSyiCache {
    override fun invoke(): LastSyiCache = LastSyiCache
}
