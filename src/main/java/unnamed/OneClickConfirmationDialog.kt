/*
 * Shows a cancelable confirmation dialog before a one-click payment, with an optional payment
 * method line and a "do not show again" checkbox. Callers go through the companion show(), which
 * stores the payment method in the fragment arguments. onCreateDialog reads it back, seeds the
 * checkbox from the stored user setting, and on confirm writes the checkbox state back before
 * notifying the hosting activity. The activity must implement OcpConfirmationDialogListener,
 * because it is cast to that type when the confirm button is pressed.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.ui.dialog.DialogBuilders
import org.koin.java.KoinJavaComponent

class OneClickConfirmationDialog : DialogFragment() {
    /**
     * Resolved from Koin when the fragment is constructed; it is read to seed the checkbox and
     * written only on confirm.
     */
    private val hzUserSettings: HzUserSettings = KoinJavaComponent.get(HzUserSettings::class.java)

    companion object {
        private const val ONE_CLICK_CONFIRMATION_DIALOG_TAG = "one_click_confirmation_dialog_tag"
        private const val EXTRA_PAYMENT_METHOD = "payment_method"

        fun show(
            activity: FragmentActivity,
            paymentMethod: String?,
        ) {
            val arguments = Bundle()
            // A null payment method is stored as is and later hides the payment method row.
            arguments.putString(EXTRA_PAYMENT_METHOD, paymentMethod)
            val fragment =
                OneClickConfirmationDialog()
            fragment.setArguments(arguments)
            fragment.isCancelable = true
            fragment.show(activity.supportFragmentManager, ONE_CLICK_CONFIRMATION_DIALOG_TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        OneClickConfirmationDialogBinding
            .inflate(layoutInflater)
            .let { binding ->
                binding.paymentMethod.apply {
                    val pmTmp = requireArguments().getString(EXTRA_PAYMENT_METHOD)
                    // Both null and "" count as empty, so the title and the value are both hidden.
                    if (TextUtils.isEmpty(pmTmp)) {
                        binding.paymentMethodTitle.visibility = View.GONE
                        this.visibility = View.GONE
                    } else {
                        this.text = pmTmp
                    }
                }

                binding.doNotShowAgainCheck.apply {
                    isChecked = hzUserSettings.userDoesNotWantOneClickWarning()
                    // Tapping anywhere in the section toggles the checkbox
                    binding.doNotShowAgainSection.setOnClickListener {
                        isChecked = (!isChecked)
                    }
                }

                return@let DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
                    .apply {
                        setTitle(null)
                        setCancelable(true)
                        setNegativeButton(AppResources.StringIds.cancel, null)
                        // Only this button saves the checkbox state; cancel or dismiss leaves the
                        // stored setting unchanged.
                        setPositiveButton(AppResources.StringIds.oneClickPayConfirmButtonText) { _, _ ->
                            hzUserSettings.setUserDoesNotWantOneClickWarning(
                                binding.doNotShowAgainCheck.isChecked,
                            )
                            (activity as OcpConfirmationDialogListener).onOcpPaymentConfirmed()
                        }
                        setInverseBackgroundForced(true)
                        setView(binding.root)
                    }.create()
            }
}
