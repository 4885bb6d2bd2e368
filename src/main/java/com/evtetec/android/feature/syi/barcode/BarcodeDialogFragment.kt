/*
 * Shows a caller-chosen layout resource inside a themed alert dialog with no title. The
 * companion's show puts the layout id into the fragment arguments bundle, and onCreateDialog reads
 * it back when the dialog is built, so the id survives fragment recreation.
 */
package com.evtetec.android.feature.syi.barcode

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.DialogBuilders.ThemedAlertDialogBuilder

/**
 * Simple [DialogFragment] which shows a layout as a dialog.
 */
internal class BarcodeDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "barcodeDialog"
        private const val EXTRA_LAYOUT_ID = "layout_id"

        fun show(layoutId: Int, fm: FragmentManager) {
            BarcodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_LAYOUT_ID, layoutId)
                }
            }.show(fm, TAG)
        }
    }

    private fun getLayoutId(args: Bundle?): Int? =
        args?.getInt(EXTRA_LAYOUT_ID, 0)?.takeIf { it > 0 }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or non-positive id fails here instead of inflating nothing; for example
        // show(0, fm) throws when the dialog is created.
        val layoutId = getLayoutId(arguments) ?: throw IllegalArgumentException()
        return ThemedAlertDialogBuilder(requireContext())
            .setTitle(null)
            .setView(layoutInflater.inflate(layoutId, null))
            .create()
    }
}
