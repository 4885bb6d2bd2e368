/*
 * Carries an action's ad reference, action type and contact targets; every field may be null.
 */
package unnamed

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.ActionType

data class ActionModel(
    val adUrn: String?,
    val ad: MpAd?,
    val type: ActionType?,
    val phoneNumber: String?,
    val website: String?
)
