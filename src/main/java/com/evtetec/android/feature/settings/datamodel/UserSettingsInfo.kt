/*
 * Response body of the user-info endpoint, where each section is nullable and defaults to null
 * when absent.
 */
package com.evtetec.android.feature.settings.datamodel

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.UserInfoApiModel

data class UserSettingsInfo(
    var user: UserInfoApiModel? = null,
    var kycState: KycState? = null,
    var ocp: OcpInfo? = null,
    var smbDetails: SmbDetails? = null
)
