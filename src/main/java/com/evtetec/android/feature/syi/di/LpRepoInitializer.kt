/*
 * Builds a new LpRepo on each call from Syi2Di.lpApi, which must be non-null, and
 * Syi2Di.ioContext.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.lp.LpRepo

internal object LpRepoInitializer : () -> LpRepo {
    override fun invoke(): LpRepo = LpRepo(
        api = Syi2Di.lpApi!!,
        ioContext = Syi2Di.ioContext,
    )
}
