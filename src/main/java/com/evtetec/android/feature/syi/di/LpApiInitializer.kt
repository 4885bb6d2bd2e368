/*
 * Passes PublicDependencies.lpApi through unchanged, reading it on each call.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.lp.LpApi

internal object LpApiInitializer : () -> LpApi {
    override fun invoke(): LpApi = PublicDependencies.lpApi
}
