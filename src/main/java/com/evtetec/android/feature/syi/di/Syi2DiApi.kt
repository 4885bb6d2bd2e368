/*
 * Returns the SyiApi held in PublicDependencies.api at call time.
 */
package com.evtetec.android.feature.syi.di

import unnamed.SyiApi

internal object Syi2DiApi : () -> SyiApi {
    override fun invoke(): SyiApi = PublicDependencies.api
}
