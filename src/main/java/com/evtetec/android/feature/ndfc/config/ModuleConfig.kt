/*
 * Passes through the tenant provider's isMp flag, reading it on each call.
 */
package com.evtetec.android.feature.ndfc.config

import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    private val tenantInfoProvider: TenantInfoProvider,
) {
    fun isMp(): Boolean {
        return tenantInfoProvider.isMp
    }
}
