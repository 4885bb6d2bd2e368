/*
 * Groups two integer request code constants for the P2P payments flow.
 */
package com.evtetec.android.core.navigation.feature.p2ppayments

object RequestCodesP2PPayments {

    const val PAYMENT_PROPOSAL = 142

    const val PAYMENT_OVERVIEW = 14
}
