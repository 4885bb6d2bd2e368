/*
 * Action strings that the Intents built in NavigationActionsP2PPayments are matched on; each must
 * stay unique and match what the receiving screen declares.
 */
package com.evtetec.android.core.navigation.feature.p2ppayments

const val MAKE_PAYMENT_PROPOSAL = "horizon.action.p2ppayments.proposal"
const val MAKE_PAYMENT_REQUEST = "horizon.action.p2ppayments.request"
const val CHECKOUT_ACTION = "horizon.action.p2ppayments.checkout"
const val BUY_NOW_CHECKOUT_ACTION = "horizon.action.p2ppayments.buynow.checkout"
const val PAYMENT_OVERVIEW = "horizon.action.p2ppayments.overview"

const val BP_INFO_MODAL = "horizon.action.p2ppayments.bpinfo"
