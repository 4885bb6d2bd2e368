/*
 * Asks whether to save the current ad as a draft and reports the choice to the hosting activity
 * through SaveDraftListener. The activity is looked up when a button is clicked; if it does not
 * implement the listener, the click does nothing.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment

class SaveDraftDialogFragment : MpDialogFragment() {
    interface SaveDraftListener {
        fun onSaveDraftOk()
        fun onSaveDraftCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is cancelable, and only the two buttons call back, so dismissing it by back
        // or an outside touch calls neither listener method.
        val dialog = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
                .setTitle(ResourceIds.StringIds.newSyiSaveAdDialogTitle)
                .setMessage(ResourceIds.StringIds.newSyiSaveAdDialogMessage)
                .setCancelable(true)
                .setNegativeButton(ResourceIds.StringIds.newSyiSaveAdNegativeButtonText) { _, _ -> (activity as? SaveDraftListener)?.onSaveDraftCancel() }
                .setPositiveButton(ResourceIds.StringIds.newSyiSaveAdPositiveButtonText) { _, _ -> (activity as? SaveDraftListener)?.onSaveDraftOk() }
                .setInverseBackgroundForced(true)
                .create()

        return dialog
    }

    companion object {
        fun show(fm: FragmentManager) {
            // Shows a new instance under the tag save_draft.
            SaveDraftDialogFragment().show(fm, "save_draft")
        }
    }
}
