package com.evtetec.android.core.base.featureconfig

import com.evtetec.android.core.base.TenantConstants
import com.evtetec.android.core.base.TenantType
import com.evtetec.android.core.config.TenantInfoProvider

/**
 * Every answer comes from TenantConstants.THIS_TENANT, except the default locale language, which
 * is "nl" for every tenant.
 */
class TenantInfoProviderImpl : TenantInfoProvider {

    override fun getTenantName() = TenantConstants.THIS_TENANT.tenantName

    override fun isMp(): Boolean = TenantType.MP == TenantConstants.THIS_TENANT

    override fun isTwh(): Boolean = TenantType.TWH == TenantConstants.THIS_TENANT

    override fun getDefaultLocaleLanguage(): String = "nl"
}
