/*
 * A bottom sheet that asks the user to scan a barcode or skip that step. show creates the dialog,
 * stores the book flag in its arguments and displays it. onCreateView picks the explanation text
 * from that flag. It then wires both buttons to the host activity's Listener, and each button also
 * closes the sheet.
 */
package com.evtetec.android.feature.syi.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.feature.syi.R

class BarcodePromptDialog : BottomSheetDialogFragment() {

    /**
     * The host activity must implement this to get the clicks; otherwise the buttons only dismiss
     * the sheet.
     */
    interface Listener {
        fun onScanBarcodeClick()

        fun onSkipBarcodeClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = layoutInflater.inflate(R.layout.barcode_prompt_bottom_sheet, container, false)

        val message = rootView.findViewById<TextView>(R.id.message)
        val primaryButton = rootView.findViewById<View>(R.id.primaryButton)
        val secondaryButton = rootView.findViewById<View>(R.id.secondaryButton)

        // If there are no arguments, isBook returns false and the general message is shown.
        message.setText(
            if (arguments.isBook()) {
                com.evtetec.android.core.appresources.R.string.instantMatchBarcodeBooksExplainBody
            } else {
                com.evtetec.android.core.appresources.R.string.instantMatchBarcodeExplainBody
            },
        )

        // The listener is called before dismiss, so the activity handles the click while the sheet
        // is still attached.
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

    companion object {
        fun show(fm: FragmentManager, isBook: Boolean) {
            // The tag names this sheet in the FragmentManager.
            BarcodePromptDialog().setBook(isBook).show(fm, "BarcodePromptDialog")
        }
    }
}
