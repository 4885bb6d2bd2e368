/*
 * Reports which tenant this build is by comparing TenantType values with
 * TenantConstants.THIS_TENANT on each read, while the default locale is a fixed value.
 */
package com.evtetec.android.core.base.featureconfig

import com.evtetec.android.core.base.TenantConstants
import com.evtetec.android.core.base.TenantType
import com.evtetec.android.core.config.TenantInfoProvider

class TenantInfoProviderImpl : TenantInfoProvider {

    override val tenantName get() = TenantConstants.THIS_TENANT.tenantName

    override val isMp: Boolean get() = TenantType.MP == TenantConstants.THIS_TENANT

    override val isTwh: Boolean get() = TenantType.TWH == TenantConstants.THIS_TENANT

    override val defaultLocaleLanguage: String = "nl"
}
