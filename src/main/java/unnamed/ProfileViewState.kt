/*
 * Immutable state pairing a nullable user info with a loading flag.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.UserInfo

@StabilityInferred(parameters = 0)
data class ProfileViewState(
    val userInfo: UserInfo?,
    val loading: Boolean,
)
