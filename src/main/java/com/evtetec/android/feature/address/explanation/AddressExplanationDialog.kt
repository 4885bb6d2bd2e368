/*
 * Shows an alert dialog built from an inflated explanation layout, and its hide button dismisses
 * the dialog. Callers open it only through the companion's show, passing a fragment manager.
 */
package com.evtetec.android.feature.address.explanation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.feature.address.databinding.MyAddressExplanationBinding

internal class AddressExplanationDialog : DialogFragment() {

    companion object {
        /**
         * Every instance is shown under this same tag, taken from the class's simple name.
         */
        private val TAG = AddressExplanationDialog::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            AddressExplanationDialog().show(fragmentManager, TAG)
        }
    }

    /**
     * Building the dialog here, rather than by hand, lets the DialogFragment own it and recreate
     * it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val binding = MyAddressExplanationBinding.inflate(layoutInflater)

        binding.content.hideExplanationButton.setOnClickListener {
            dismiss()
        }

        builder.setView(binding.root)
        return builder.create()
    }
}
