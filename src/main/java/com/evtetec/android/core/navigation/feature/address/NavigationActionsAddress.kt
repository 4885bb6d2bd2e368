/*
 * Builds the intent that opens the address list, limited to the app package from NavigationActions
 * and carrying the selection flow under the ExtrasAddress key.
 */
package com.evtetec.android.core.navigation.feature.address

import android.content.Intent
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.navigation.NavigationActions

const val ADDRESS_ACTION = "horizon.action.address.list.open"

object NavigationActionsAddress {

    /**
     * Open the address list, with the given address selection flow.
     */
    fun openAddressList(flow: AddressSelectionFlow): Intent =
        Intent(ADDRESS_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasAddress.ADDRESS_SELECTION_FLOW, flow)
}
