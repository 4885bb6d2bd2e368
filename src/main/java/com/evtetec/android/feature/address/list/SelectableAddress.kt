/*
 * Pairs a saved user address with whether the list shows it selected.
 */
package com.evtetec.android.feature.address.list

import com.evtetec.android.core.datamodel.UserAddress

public data class SelectableAddress(
    val userAddress: UserAddress,
    val selected: Boolean,
)
