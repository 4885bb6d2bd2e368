/*
 * Mutable holder for a nullable list of user addresses and a limit, defaulting to null and zero.
 */
package unnamed

import com.evtetec.android.core.datamodel.UserAddress

data class MyAddressesResponse(
    var addresses: MutableList<UserAddress>? = null,
    var limit: Int = 0,
)
