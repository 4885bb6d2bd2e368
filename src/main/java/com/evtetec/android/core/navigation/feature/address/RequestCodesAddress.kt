package com.evtetec.android.core.navigation.feature.address

/**
 * 108 must not clash with other request codes handled by the same caller.
 */
object RequestCodesAddress {

    /**
     * Request code for selecting address.
     */
    const val SELECT_ADDRESS = 108
}
