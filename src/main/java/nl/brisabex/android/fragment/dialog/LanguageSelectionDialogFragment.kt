/*
 * Shows a multi-choice dialog of language names, pre-checked from the LanguageSelection passed in
 * through newInstance. On OK, the checked list positions are mapped back to language codes by
 * index. The result goes to the target fragment or, failing that, to the activity, provided it
 * implements LanguageSelectionDialogListener. Cancel and the back key only close the dialog.
 */
package nl.brisabex.android.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.SparseBooleanArray
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import java.util.ArrayList

import nl.brisabex.android.R
import nl.brisabex.android.activity.search.LanguageSelection

/**
 * This dialogFragment supports being used in a targetFragment or having its target activity implementing the LanguageSelectionDialogListener
 */
class LanguageSelectionDialogFragment : DialogFragment() {

    interface LanguageSelectionDialogListener {
        fun languagesSelected(selection: LanguageSelection)
    }

    companion object {
        /**
         * Arguments key that newInstance writes and onCreateDialog reads back.
         */
        const val CURRENT_SELECTION = "currentSelection"

        @JvmStatic
        fun newInstance(languageSelection: LanguageSelection): LanguageSelectionDialogFragment {
            val fragment = LanguageSelectionDialogFragment()
            val args = Bundle()
            args.putSerializable(CURRENT_SELECTION, languageSelection)
            fragment.arguments = args
            return fragment
        }

        const val TAG = "languageSelectionDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val args = arguments
        // Requires creation through newInstance; without arguments, the !! throws.
        val data = args!!.getSerializable(CURRENT_SELECTION) as LanguageSelection
        val languageCodes = LanguageSelection.languageCodes
        // One flag per entry of languageCodes, in the same order; a null selectedCodes leaves
        // every flag false. With codes [a, b, c] and selected {c}, this gives [false, false,
        // true].
        val checkedItems = languageCodes.map { data.selectedCodes?.contains(it) == true }

        return MpAlertDialog.Builder(activity)
                .setTitle(R.string.searchLanguagesFilter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { dialogInterface, which ->
                    val targetFragment: Any? = targetFragment ?: activity
                    // The listener is looked up only when OK is pressed: first the target
                    // fragment, then the activity captured when the dialog was created. If neither
                    // implements the interface, the choice is dropped.
                    if (targetFragment is LanguageSelectionDialogListener) {
                        if (dialogInterface is AlertDialog) {
                            val languageCodeSelection = ArrayList<String>()
                            val languagesList: ListView = dialogInterface.listView
                            // The selection is read from the ListView, not from the initial flags,
                            // because the multi-choice listener is empty and only the list tracks
                            // the user's toggles. Positions can be present with a false value, so
                            // each value is checked.
                            val checkedItems: SparseBooleanArray = languagesList.getCheckedItemPositions()
                            var i = 0
                            val size: Int = checkedItems.size()
                            while (i < size) {
                                if (checkedItems.valueAt(i)) {
                                    val index: Int = checkedItems.keyAt(i)
                                    // Positions beyond languageCodes are skipped rather than
                                    // indexed.
                                    if (index < LanguageSelection.languageCodes.size) {
                                        languageCodeSelection.add(LanguageSelection.languageCodes[index])
                                    }
                                }
                                ++i
                            }
                            // If nothing is checked, the no-argument LanguageSelection is used. If
                            // positions 0 and 2 are checked, the selection holds languageCodes[0]
                            // and languageCodes[2].
                            val selection = if (languageCodeSelection.isEmpty()) LanguageSelection() else LanguageSelection(languageCodeSelection)
                            targetFragment.languagesSelected(selection)
                        }
                    }
                }
                .setMultiChoiceItems(LanguageSelection.languageNames, checkedItems.toBooleanArray()) { dialog, which, isChecked -> }
                .create()

    }
}
