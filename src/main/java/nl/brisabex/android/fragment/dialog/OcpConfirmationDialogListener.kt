package nl.brisabex.android.fragment.dialog

/**
 * Implemented by the host that should continue once the OCP payment is confirmed.
 */
interface OcpConfirmationDialogListener {
    /**
     * Called when the user confirms the OCP payment
     */
    fun onOcpPaymentConfirmed()
}
