/*
 * Mutable holder for user, KYC, OptInInfo and SmbDetails data; each field is null until assigned.
 */
package unnamed

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.UserInfoApiModel

data class UserSettingsInfo(
    var user: UserInfoApiModel? = null,
    var kycState: KycState? = null,
    var ocp: OptInInfo? = null,
    var smbDetails: SmbDetails? = null,
)
