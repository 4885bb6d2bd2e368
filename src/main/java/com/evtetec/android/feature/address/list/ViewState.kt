/*
 * Immutable address list screen state. It starts with no addresses, not loading, outside action
 * mode and with no selected ids.
 */
package com.evtetec.android.feature.address.list

import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.feature.address.model.MyAddresses

public data class ViewState(
    val flow: AddressSelectionFlow,
    val myAddresses: MyAddresses = MyAddresses(emptyList()),
    val loading: Boolean = false,
    val actionMode: Boolean = false,
    val selectedIds: List<Int> = emptyList(),
)
