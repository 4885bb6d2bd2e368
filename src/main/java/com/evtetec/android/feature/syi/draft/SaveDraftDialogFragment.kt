/*
 * Confirmation dialog asking whether to save the listing as a draft, with the answer going to the
 * hosting activity through Callback. Callers open it with show(), which attaches a new instance
 * under the "save_draft" tag.
 */
package com.evtetec.android.feature.syi.draft

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.dialog.MpAlertDialog

import nl.brisabex.android.fragment.MpDialogFragment

class SaveDraftDialogFragment : MpDialogFragment() {
    /**
     * The host activity implements this; a host that doesn't gets no call, because both button
     * handlers use a safe cast.
     */
    interface Callback {
        fun onSaveDraftOk()

        fun onSaveDraftCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the negative and positive buttons report back to the host activity.
        val builder = MpAlertDialog.Builder(requireActivity())
            .setTitle(R.string.newSyiSaveAdDialogTitle)
            .setMessage(R.string.newSyiSaveAdDialogMessage)
            .setCancelable(true)
            .setNegativeButton(
                R.string.newSyiSaveAdNegativeButtonText,
            ) { _, _ ->
                (activity as? Callback)?.onSaveDraftCancel()
            }
            .setPositiveButton(
                R.string.newSyiSaveAdPositiveButtonText,
            ) { _, _ ->
                (activity as? Callback)?.onSaveDraftOk()
            }
            .setInverseBackgroundForced(true)
        return builder.create()
    }

    companion object {
        fun show(fm: FragmentManager) {
            val dialogFragment = SaveDraftDialogFragment()
            dialogFragment.show(fm, "save_draft")
        }
    }
}
