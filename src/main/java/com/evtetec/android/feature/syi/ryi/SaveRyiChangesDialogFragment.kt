/*
 * Cancelable dialog asking whether to save the RYI changes. It reports the user's choice to the
 * hosting activity through Callback. Callers open it through show, which adds it under a fixed
 * tag. The buttons call back only when the activity implements Callback; otherwise a tap just
 * dismisses the dialog.
 */
package com.evtetec.android.feature.syi.ryi

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.dialog.MpAlertDialog

import nl.brisabex.android.fragment.MpDialogFragment

class SaveRyiChangesDialogFragment : MpDialogFragment() {

    interface Callback {
        fun onSaveRyiChanges()
        fun onCancelRyiChanges()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MpAlertDialog.Builder(requireActivity())
            .setTitle(R.string.ryiSaveChangesTitle)
            .setMessage(R.string.ryiSaveChangesMessage)
            .setCancelable(true)
            .setNegativeButton(R.string.ryiSaveChangesNegative) { _, _ -> (activity as? Callback)?.onCancelRyiChanges() }
            .setPositiveButton(R.string.ryiSaveChangesPositive) { _, _ -> (activity as? Callback)?.onSaveRyiChanges() }
            .setInverseBackgroundForced(true)
            .create()
    }

    companion object {
        fun show(fm: FragmentManager): Unit =
            SaveRyiChangesDialogFragment().show(fm, "save_ryi_changes")
    }
}
