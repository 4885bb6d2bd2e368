/*
 * Carries an optional list of user addresses and a limit, defaulting to null and 0.
 */
package com.evtetec.android.feature.address.api

import com.evtetec.android.core.datamodel.UserAddress

data class MyAddressesResponse(var addresses: List<UserAddress>? = null, var limit: Int = 0)
