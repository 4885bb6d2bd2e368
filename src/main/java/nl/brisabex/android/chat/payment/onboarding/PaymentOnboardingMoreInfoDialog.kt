/*
 * A dialog fragment that shows the more-info layout inside a plain AlertDialog. The layout's close
 * button dismisses it, and show() adds it under the class's simple name as its tag.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import nl.brisabex.android.databinding.PaymentOnboardingViewerMoreInfoBinding

class PaymentOnboardingMoreInfoDialog : DialogFragment() {
    companion object {
        val TAG: String = PaymentOnboardingMoreInfoDialog::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            PaymentOnboardingMoreInfoDialog().show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val dialogBinding = PaymentOnboardingViewerMoreInfoBinding.inflate(layoutInflater)
        dialogBinding.moreInfoClose.setOnClickListener {
            dismiss()
        }
        // The inflated layout is the whole dialog content, with no builder title or buttons, so
        // moreInfoClose is the layout's only close control.
        builder.setView(dialogBinding.root)
        return builder.create()
    }
}
