package com.evtetec.android.feature.payments.view.dialog

/**
 * Implemented by the host activity, which the confirmation dialog casts to this type.
 */
interface OcpConfirmationDialogListener {

    /**
     * Only should be called on user clicking on `confirm` after accepting the payment request inside
     * one click payments mode
     */
    fun onOcpPaymentConfirmed()
}
