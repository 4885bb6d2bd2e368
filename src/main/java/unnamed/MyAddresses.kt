/*
 * Holds a user's saved addresses together with a limit defaulting to zero.
 */
package unnamed

import com.evtetec.android.core.datamodel.UserAddress

data class MyAddresses(
    val addresses: List<UserAddress>,
    val limit: Int = 0,
)
