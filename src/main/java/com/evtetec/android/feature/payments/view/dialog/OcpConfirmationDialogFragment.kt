/*
 * Shows a one-click payment confirmation dialog that can display the chosen payment method and
 * lets the user turn off future warnings. The companion show method puts the method string into
 * the fragment arguments and shows the fragment. onCreateDialog reads that string back, sets the
 * checkbox from the stored preference, and builds an MpAlertDialog around the inflated layout.
 * Only the confirm button saves the checkbox state and notifies the hosting activity, so that
 * activity must implement OcpConfirmationDialogListener.
 */
package com.evtetec.android.feature.payments.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.feature.payments.databinding.OneClickConfirmationDialogBinding
import org.koin.java.KoinJavaComponent

@StabilityInferred(parameters = 0)
class OcpConfirmationDialogFragment : DialogFragment() {

    /**
     * Resolved from Koin when the fragment is constructed; it is read for the checkbox's starting
     * state and written only on confirm.
     */
    private var hzUserSettings: HzUserSettings = KoinJavaComponent.get(HzUserSettings::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OneClickConfirmationDialogBinding.inflate(layoutInflater)

        val paymentMethodView = binding.paymentMethod
        val title = binding.paymentMethodTitle
        val paymentMethod = requireArguments().getString(EXTRA_PAYMENT_METHOD)

        // A null or empty string hides both the title and the value, so no blank label is shown.
        if (TextUtils.isEmpty(paymentMethod)) {
            title.visibility = View.GONE
            paymentMethodView.visibility = View.GONE
        } else {
            paymentMethodView.text = paymentMethod
        }

        val checkbox = binding.doNotShowAgainCheck
        checkbox.isChecked = hzUserSettings.userDoesNotWantOneClickWarning()
        // Tapping anywhere in the section toggles the checkbox, not just the box itself.
        binding.doNotShowAgainSection.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }

        val builder = MpAlertDialog.Builder(requireActivity()).apply {
            setTitle(null)
            setCancelable(true)
            // Cancel and outside dismissal leave the stored preference unchanged.
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.oneClickPayConfirmButtonText) { _, _ ->
                hzUserSettings.setUserDoesNotWantOneClickWarning(checkbox.isChecked)
                (activity as OcpConfirmationDialogListener).onOcpPaymentConfirmed()
            }
            setInverseBackgroundForced(true)
            setView(binding.root)
        }

        return builder.create()
    }

    companion object {
        private const val EXTRA_PAYMENT_METHOD = "payment_method"
        private const val ONE_CLICK_CONFIRMATION_DIALOG_TAG = "one_click_confirmation_dialog_tag"

        fun show(
            activity: FragmentActivity,
            paymentMethod: String?,
        ) {
            val args = Bundle()
            args.putString(EXTRA_PAYMENT_METHOD, paymentMethod)

            val dialog = OcpConfirmationDialogFragment()
            dialog.arguments = args
            dialog.isCancelable = true
            dialog.show(activity.supportFragmentManager, ONE_CLICK_CONFIRMATION_DIALOG_TAG)
        }
    }
}
