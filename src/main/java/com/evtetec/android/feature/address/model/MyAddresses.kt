/*
 * The user's saved addresses plus a limit, which defaults to 0 if omitted.
 */
package com.evtetec.android.feature.address.model

import com.evtetec.android.core.datamodel.UserAddress

data class MyAddresses(
    val addresses: List<UserAddress>,
    val limit: Int = 0,
)
