/*
 * Shows a single-choice dialog that lists each search language plus one extra row that joins all
 * the names, starting from the saved language selection. Tapping a row replaces selectedCodes. OK
 * saves that list and passes it to the target fragment, or else the activity, if it implements
 * LanguageSelectionListener.
 */
package nl.brisabex.android.features.search.language

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.base.settings.HzSearchSettings
import com.evtetec.android.core.ui.dialog.DialogBuilders
import unnamed.AppResources
import unnamed.SearchLanguageHelper

class LanguageSelectionDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "languageSelectionDialog"

        private const val languageSeparator = " & "

        @JvmStatic
        fun newInstance(): LanguageSelectionDialogFragment = LanguageSelectionDialogFragment()
    }

    interface LanguageSelectionListener {
        fun languagesSelected(selectedCodes: List<String>)
    }

    private val hzSearchSettings: HzSearchSettings by lazy { HzSearchSettings(requireContext()) }
    private val hzSearchLanguageHelper: SearchLanguageHelper by lazy { SearchLanguageHelper() }
    private val languageNames: Array<String> by lazy { hzSearchLanguageHelper.getLanguageNames(requireContext()) }
    private val languageCodes: Array<String> by lazy { hzSearchLanguageHelper.getLanguageCodes(requireContext()) }

    /**
     * Starts from the saved selection when the dialog is created and changes when an item is tapped.
     */
    private var selectedCodes: List<String> = listOf()

    /**
     * A saved selection of exactly one code checks that code's row. Any other size, including
     * empty, checks the all-languages row at index languageCodes.size. A single code missing from
     * languageCodes gives -1, so no row is checked.
     */
    private val checkedItemIndex: Int
        get() {
            val selection = hzSearchSettings.getSearchLanguageSelection()
            return if (selection.size == 1) {
                languageCodes.indexOf(selection[0])
            } else {
                languageCodes.size
            }
        }

    // The extra last entry stands for all languages together.
    private val displayLanguageNames: Array<String>
        get() = languageNames.plus(languageNames.joinToString(separator = languageSeparator))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reloaded on every dialog creation, so pressing OK without tapping re-saves the stored
        // selection.
        selectedCodes = hzSearchSettings.getSearchLanguageSelection().toList()
        // Only the trailing row has index languageCodes.size, and it selects every code. With
        // three languages, index 3 gives all three codes and index 1 gives just the second.
        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setTitle(AppResources.string.searchLanguagesFilter)
            .setCancelable(true)
            .setNegativeButton(AppResources.string.cancel, null)
            .setPositiveButton(AppResources.string.ok) { di, _ ->
                val listener: Any? = targetFragment ?: activity
                // Nothing is saved when no listener implements the interface.
                if (listener is LanguageSelectionListener && di is AlertDialog) {
                    hzSearchSettings.setSearchLanguageSelection(selectedCodes)
                    listener.languagesSelected(selectedCodes)
                }
            }
            .setSingleChoiceItems(
                displayLanguageNames,
                checkedItemIndex,
                { _, i -> selectedCodes = if (i == languageCodes.size) languageCodes.toList() else listOf(languageCodes[i]) }
            )
            .create()
    }

}
