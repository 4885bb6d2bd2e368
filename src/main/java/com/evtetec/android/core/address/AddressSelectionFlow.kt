/*
 * Lists the four flows in which an address can be selected.
 */
package com.evtetec.android.core.address

enum class AddressSelectionFlow {
    BUYER, SELLER, SHARE, SELLER_LARGE_ITEM
}
