/*
 * Exposes a tenant's name, default locale language and two boolean tenant flags.
 */
package com.evtetec.android.core.config

interface TenantInfoProvider {

    val tenantName: String
    val defaultLocaleLanguage: String
    val isTwh: Boolean
    val isMp: Boolean
}
