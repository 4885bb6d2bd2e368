/*
 * Holds the string resource ids for a dialog title and message.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class InfoDialogViewState(
    val titleResId: Int,
    val messageResId: Int,
)
