/*
 * Holds one shared Chucker interceptor wrapper, built lazily on first access, so
 * BaseApplication.appContext must be set by then; its enabled check builds a fresh
 * SsoNetworkSettings each time it runs.
 */
package com.evtetec.android.core.networking.util

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.SsoNetworkSettings

object HzToggleableInterceptorInstances {

    /** A single, shared instance of ToggleableChuckerInspectInterceptor. */
    val chucker by lazy {
        ToggleableChuckerInspectInterceptor(
            chucker = ChuckerInterceptor.Builder(BaseApplication.appContext).build(),
            isEnabled = { SsoNetworkSettings().chuckerNetworkLoggerEnabled },
        )
    }
}
