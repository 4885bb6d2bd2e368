/*
 * Wraps a confirm TextView so its clicks run the given callback, and lets callers turn the action
 * on or off.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import android.widget.TextView

internal class PaymentProposalConfirmActionController(
    private val confirmAction: TextView,
    private val callback: () -> Unit,
) {

    init {
        confirmAction.setOnClickListener {
            callback()
        }
    }

    fun enable(enabled: Boolean) {
        confirmAction.isEnabled = enabled
    }
}
