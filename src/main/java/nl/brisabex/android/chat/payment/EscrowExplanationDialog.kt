/*
 * Shows an escrow explanation dialog whose step-one text holds the minimum service cost and a
 * percentage from PaymentProperties passed in the arguments. The companion builds the argument
 * bundle, storing the properties under PAYMENT_PROPERTIES and the rest through
 * GenericDialogFragment's helper. onCreateDialog reads these back, inflates the custom title and
 * body view, and reads the event under the "mpEvent" key. When the positive button is tapped, it
 * posts that event on the default EventBus.
 */
package nl.brisabex.android.chat.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import de.greenrobot.event.EventBus
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import nl.brisabex.android.fragment.dialog.MpAlertDialog
import nl.brisabex.android.utils.PriceUtils

class EscrowExplanationDialog : GenericDialogFragment() {
    /**
     * Lazy so the arguments are read only when first needed; the cast throws if the entry is
     * missing.
     */
    private val paymentProperties : PaymentProperties by lazy {
        arguments?.getSerializable(PAYMENT_PROPERTIES) as PaymentProperties
    }

    /**
     * Fills escrowStepOneExplanation with the formatted cost as the first argument and the
     * percentage as the second.
     */
    private val stepOneExplanationText : String by lazy {
        getString(R.string.escrowStepOneExplanation,
                PriceUtils.centsToEuroString(paymentProperties.minServiceCost),
                paymentProperties.bpPercentage.toString())
    }

    /**
     * Returns null when the fragment has no activity, in which case the dialog is given a null
     * view.
     */
    private fun getEscrowExplanationView(resource: Int) = activity?.layoutInflater?.inflate(resource, null)

    private fun setStepOneDescriptionView(stepOneView: TextView){
        stepOneView.text = stepOneExplanationText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = dialogBuilder
        setTitle(dialogBuilder)
        val escrowExplanationView = getEscrowExplanationView(R.layout.escrow_explanation_dialog)
        val positiveButtonText = positiveButtonText
        escrowExplanationView?.let { setStepOneDescriptionView(it.findViewById(R.id.stepOneDescriptionView)) }
        // As with the properties, a missing event makes this cast throw before any button is set.
        val event = arguments?.getSerializable("mpEvent") as MpEvent
            dialogBuilder.setPositiveButton(positiveButtonText) { _, _ ->
                EventBus.getDefault().post(event)
                dismiss()
            }
        dialogBuilder.setView(escrowExplanationView)
        return dialogBuilder.create()
    }

    /**
     * Replaces the plain title with an inflated header and does nothing when the fragment is
     * detached.
     */
    @SuppressLint("InflateParams")
    override fun setTitle(builder: AlertDialog.Builder) {
        if (activity != null) {
            builder.setCustomTitle(activity?.layoutInflater?.inflate(R.layout.obp_dialog_header, null))
        }
    }

    override fun getDialogBuilder(): MpAlertDialog.ObpBuilder {
        return MpAlertDialog.ObpBuilder(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val PAYMENT_PROPERTIES = "PaymentProperties"

        fun newInstance(paymentProperties: PaymentProperties,
                        @StringRes positiveButtonTextRes: Int, mpEvent: MpEvent): GenericDialogFragment {
            val fragment = EscrowExplanationDialog()
            val args = Bundle()
            args.putSerializable(PAYMENT_PROPERTIES, paymentProperties)

            GenericDialogFragment.setDialogFragmentBundle(args, "", // title
                    "", // message
                    positiveButtonTextRes,
                    0, null, mpEvent)

            fragment.arguments = args
            return fragment
        }

        fun showWithMessage(paymentProperties: PaymentProperties, @StringRes positiveButtonTextRes: Int,
                            activity: FragmentActivity, event: MpEvent) {
            val dialogFragment = newInstance(paymentProperties, positiveButtonTextRes, event)
            // Back presses and outside taps won't close it, so the positive button is the way out,
            // and it posts the event.
            dialogFragment.isCancelable = false
            dialogFragment.show(activity.supportFragmentManager, "GenericDialog")
        }
    }
}
