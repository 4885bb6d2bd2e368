/*
 * Wraps navigation for the barcode feature: starting the how-to activity, and showing or
 * dismissing the barcode dialog.
 */
package com.evtetec.android.feature.syi.barcode

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class BarcodeRouter {

    fun showHowto(context: Activity, isBook: Boolean) {
        context.startActivity(BarcodeHowtoActivity.create(context, isBook))
    }

    fun showDialog(layoutId: Int, fm: FragmentManager) {
        BarcodeDialogFragment.show(layoutId, fm)
    }

    fun dismissDialog(fm: FragmentManager) {
        // The as? cast and the ?. call make this do nothing when no DialogFragment has this tag.
        val dialog = fm.findFragmentByTag("barcodeDialog") as? DialogFragment?
        dialog?.dismiss()
    }
}
