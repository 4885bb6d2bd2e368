/*
 * Shows a bottom sheet asking whether to scan a barcode, with wording chosen by a book flag stored
 * in the fragment arguments. Each button forwards its choice to the hosting activity if that
 * activity implements Listener, then closes the sheet.
 */
package com.evtetec.android.feature.instantmatch.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.brisabex.android.R
import com.evtetec.android.core.appresources.R as AppResourcesR

class BarcodePromptDialogCopy : BottomSheetDialogFragment() {
    interface Listener {
        fun onScanBarcodeClick()
        fun onSkipBarcodeClick()
    }

    companion object {
        /**
         * Goes through setBook so the flag lives in the arguments, which the fragment keeps when
         * it is recreated.
         */
        fun show(fm: FragmentManager, isBook: Boolean) {
            BarcodePromptDialogCopy().setBook(isBook).show(fm, "BarcodePromptDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = layoutInflater.inflate(R.layout.barcode_prompt_bottom_sheet_copy, container, false)
        val message = rootView.findViewById<TextView>(R.id.message)
        val primaryButton = rootView.findViewById<View>(R.id.primaryButton)
        val secondaryButton = rootView.findViewById<View>(R.id.secondaryButton)

        // Missing arguments read as false, which gives the general barcode text.
        val stringRes = if (arguments.isBook()) AppResourcesR.string.instantMatchBarcodeBooksExplainBody else AppResourcesR.string.instantMatchBarcodeExplainBody
        message.setText(stringRes)

        // If the activity doesn't implement Listener, a click only dismisses the sheet.
        primaryButton.setOnClickListener {
            (activity as? Listener)?.onScanBarcodeClick()
            dismiss()
        }
        secondaryButton.setOnClickListener {
            (activity as? Listener)?.onSkipBarcodeClick()
            dismiss()
        }
        return rootView
    }
}
