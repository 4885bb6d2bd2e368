/*
 * Holds the waiting dialog's wait time as a Long, which may be null.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class WaitingDialogViewState(val timeToWait: Long?)
