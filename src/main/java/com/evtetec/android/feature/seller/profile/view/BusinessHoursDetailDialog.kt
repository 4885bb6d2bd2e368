/*
 * Shows business hours in an alert dialog with two text fields, one for the day labels and one for
 * their values. The companion show method puts a Serializable ViewState into the fragment
 * arguments and shows the dialog, tagged with the class's simple name. onCreateDialog later reads
 * that state back, inflates the binding and builds the dialog around its root. onCreateView
 * returns that same root, so it relies on onCreateDialog having already assigned the binding.
 */
package com.evtetec.android.feature.seller.profile.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import java.io.Serializable
import unnamed.AppResources
import nl.brisabex.android.databinding.BusinessHoursDialogBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding

/**
 * A fragment to show the business hours detailed dialog
 */
class BusinessHoursDetailDialog : MpDialogFragment() {

    /**
     * It is Serializable so it can travel in the arguments Bundle and come back when the fragment
     * is recreated.
     */
    data class ViewState(
        val dayLabels: String,
        val dayValues: String
    ): Serializable

    private var binding: BusinessHoursDialogBinding by viewLifecycleBinding()

    companion object {
        const val VIEW_STATE = "view_state"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            viewState: ViewState
        ) {
            val dialog = BusinessHoursDetailDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(VIEW_STATE, viewState)
                }
            }
            dialog.show(fragmentManager, BusinessHoursDetailDialog::class.java.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Missing or wrongly typed arguments fail at once with an IllegalArgumentException rather
        // than producing an empty dialog.
        val viewState = arguments?.getSerializable(VIEW_STATE) as? ViewState ?:
            throw IllegalArgumentException("BusinessHours not found")

        binding = BusinessHoursDialogBinding.inflate(requireActivity().layoutInflater).apply {
            dayLabels.setText(viewState.dayLabels)
            dayValues.setText(viewState.dayValues)
        }

        // The OK button is given no listener, so pressing it only closes the dialog.
        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
                .setView(binding.root)
                .setTitle(AppResources.StringIds.businessHoursDialogTitle)
                .setNegativeButton(AppResources.StringIds.ok, null)
                .setCancelable(false)
                .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
