package com.evtetec.android.feature.payments.repo

/**
 * Tracks only a count of cart items, never the items themselves.
 */
interface PaymentCartRepo {

    /**
     * Whether the payment cart has items.
     */
    fun hasItems(): Boolean

    /**
     * Resets the items count to zero.
     */
    fun clear()

    /**
     * Updates the items count in the cart.
     */
    fun updateItemsCount(count: Int)
}
