/*
 * Asks whether to save changes and passes the choice back to the hosting activity through
 * Listener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.DialogBuilders.ThemedAlertDialogBuilder
import nl.brisabex.android.fragment.MpDialogFragment
import nl.brisabex.android.R

internal class SaveRyiChangesDialog : MpDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both buttons call back only when the activity implements Listener; otherwise tapping
        // does nothing beyond dismissing. Since the dialog is cancelable, dismissing it with back
        // calls neither method.
        val alertDialog = ThemedAlertDialogBuilder(requireActivity())
            .setTitle(R.string.ryiSaveChangesTitle)
            .setMessage(R.string.ryiSaveChangesMessage)
            .setCancelable(true)
            .setNegativeButton(R.string.ryiSaveChangesNegative) { _, _ ->
                when (activity) {
                    is Listener -> (activity as Listener).onCancelRyiChanges()
                }
            }
            .setPositiveButton(R.string.ryiSaveChangesPositive) { _, _ ->
                when (activity) {
                    is Listener -> (activity as Listener).onSaveRyiChanges()
                }
            }
            .setInverseBackgroundForced(true)
            .create()

        return alertDialog
    }

    companion object {

        /**
         * Adds a new instance under the tag "save_ryi_changes", which can be used to find it in
         * the FragmentManager.
         */
        fun show(fm: FragmentManager) {
            SaveRyiChangesDialog().show(fm, "save_ryi_changes")
        }
    }

    /**
     * The hosting activity implements this to get the positive (save) and negative (cancel) button
     * choices.
     */
    interface Listener {
        fun onSaveRyiChanges()
        fun onCancelRyiChanges()
    }
}
