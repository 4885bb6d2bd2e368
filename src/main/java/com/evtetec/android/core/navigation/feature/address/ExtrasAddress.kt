package com.evtetec.android.core.navigation.feature.address

/**
 * Intent extra keys for the address feature; sender and receiver must use these same strings.
 */
object ExtrasAddress {
    /**
     * The address selection flow, an instance of AddressSelectionFlow.
     */
    const val ADDRESS_SELECTION_FLOW = "horizon.address.selection.flow"

    /**
     * The selected address.
     */
    const val SELECTED_ADDRESS = "horizon.address.selected.address"

    /**
     * The remaining address list.
     */
    const val SEND_REMAINING_ADDRESS_LIST = "horizon.address.send.remaining.address.list"
}
