/*
 * Shows a delete dialog for one ad in one of two modes, chosen by which factory built it. In
 * reason mode the user picks a reason from a radio group. In paid mode the radio group is hidden
 * and the reason is fixed to SOLD_VIA_THE_APP. The factories store the title and the mode flag in
 * the arguments, and onCreateDialog reads them to build the view and the buttons. Both buttons
 * report to the target fragment's onActivityResult with an Intent that carries the reason id and,
 * for the buyer-review request code, the buyer list.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import nl.brisabex.android.R
import nl.brisabex.android.databinding.DeleteMyAdReasonsDialogBinding
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteReason
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails
import com.evtetec.android.core.appresources.R as CoreR

/**
 * Shows a dialog with reasons to choose from to delete an ad
 */
internal class MyAds4DeleteOneAdDialogFragment : DialogFragment() {

    /**
     * Stays null until a radio button is checked, except in paid mode, where onCreateDialog
     * presets it. It is sent with both Yes and Cancel results.
     */
    private var selectedDeleteReason: DeleteReason? = null
    /**
     * Only set in reason mode, when the builder's show hook calls capturePositiveButton. In paid
     * mode it stays null, so the safe call in the reason listener does nothing.
     */
    private var positiveButton: Button? = null

    /**
     * Assigned in onCreateDialog in both branches, so onCreateView and the builder's setView can
     * only read it after that method has run.
     */
    private var binding: DeleteMyAdReasonsDialogBinding by viewLifecycleBinding()

    companion object {
        const val TAG = "delete_ad_dialog"
        // Serves as both the argument key and the result extra key. MyAds4Fragment reads the
        // literal "extra_buyer_details", so the two must stay equal.
        const val EXTRA_BUYER_DETAILS = "extra_buyer_details"
        const val EXTRA_DELETE_REASON = "delete_reason"
        private const val EXTRA_AD_TITLE = "ad_title"
        // Only the key's presence is checked anywhere, never its stored boolean, so any value
        // switches the dialog to paid mode.
        private const val EXTRA_IS_APP_PAYMENT_USED = "extra_is_app_payment_used"

        fun newInstance(adTitle: String): MyAds4DeleteOneAdDialogFragment {
            return MyAds4DeleteOneAdDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AD_TITLE, adTitle)
                }
            }
        }

        // The list is copied into an ArrayList because Bundle.putParcelableArrayList only accepts
        // ArrayList.
        fun newInstanceForBuyerReviewSelection(adTitle: String, buyerDetails: List<BuyerDetails>): MyAds4DeleteOneAdDialogFragment {
            return MyAds4DeleteOneAdDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AD_TITLE, adTitle)
                    putParcelableArrayList(EXTRA_BUYER_DETAILS, ArrayList(buyerDetails))
                }
            }
        }

        fun newInstanceForPaidTransaction(adTitle: String): MyAds4DeleteOneAdDialogFragment {
            return MyAds4DeleteOneAdDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AD_TITLE, adTitle)
                    putBoolean(EXTRA_IS_APP_PAYMENT_USED, true)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Builder subclass adds one step to the show-time setup. It captures the positive
        // button, but only in reason mode, because there the button must start disabled until a
        // reason is chosen.
        val builder = object : MpAlertDialog.Builder(requireActivity()) {
            override fun additionalOnShowSetup(alertDialog: AlertDialog?) {
                super.additionalOnShowSetup(alertDialog)
                if (!requireArguments().containsKey(EXTRA_IS_APP_PAYMENT_USED)) {
                    alertDialog?.capturePositiveButton()
                }
            }
        }

        // Paid mode shows a confirmation text and hides the reason picker. Presetting
        // SOLD_VIA_THE_APP means a tap on Yes returns that reason with no choice made.
        if (requireArguments().containsKey(EXTRA_IS_APP_PAYMENT_USED)) {
            DeleteMyAdReasonsDialogBinding.inflate(requireActivity().layoutInflater).also {
                it.deleteAdReasonMessage.setText(getString(CoreR.string.titleDeleteAdConfirmation))
                it.deleteReasonsGroup.isVisible = false
                selectedDeleteReason = DeleteReason.SOLD_VIA_THE_APP
                binding = it
            }
        } else {
            // Reason mode puts the ad title into the message; a missing title becomes an empty
            // string.
            DeleteMyAdReasonsDialogBinding.inflate(requireActivity().layoutInflater).also {
                it.deleteAdReasonMessage.setText(
                    resources.getString(
                        CoreR.string.eraseMyAdSelectYourReasonMessageFormat,
                        getAdTitle(arguments)
                    )
                )
                it.deleteReasonsGroup.setOnCheckedChangeListener(onReasonSelectedListener)
                binding = it
            }
        }

        // Both modes share the title and both buttons. One listener serves both buttons and tells
        // them apart by `which`.
        builder.setView(binding.root)
            .setTitle(CoreR.string.eraseMyAdSelectYourReasonTitle)
            .setPositiveButton(CoreR.string.eraseYes, onButtonClickListener)
            .setNegativeButton(CoreR.string.cancel, onButtonClickListener)

        return builder.create()
    }

    /**
     * Returns the same root view that was passed to the builder.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    //region helpers
    private fun AlertDialog.capturePositiveButton() {
        // Right after the dialog is shown, no reason is selected yet, so Yes starts disabled.
        positiveButton = getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton!!.isEnabled = selectedDeleteReason != null
    }

    /**
     * Any check enables Yes. Only R.id.soldViaTheApp maps to SOLD_VIA_THE_APP, and every other
     * checked id maps to SOLD_OTHERWISE.
     */
    private val onReasonSelectedListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        positiveButton?.isEnabled = true
        selectedDeleteReason = when (checkedId) {
            R.id.soldViaTheApp -> DeleteReason.SOLD_VIA_THE_APP
            else -> DeleteReason.SOLD_OTHERWISE
        }
    }

    /**
     * Yes sends RESULT_OK and Cancel sends RESULT_CANCELED, each with the current reason attached.
     * With no target fragment, nothing is delivered.
     */
    private val onButtonClickListener = DialogInterface.OnClickListener { _, which ->
        targetFragment?.onActivityResult(
            targetRequestCode,
            if (which == DialogInterface.BUTTON_POSITIVE) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            selectedDeleteReason.toResult().apply {
                // only this request code receives the buyer details
                if (targetRequestCode == MyAds4Router.REQUEST_CODE_DELETE_AD_WITH_BUYER_REVIEW) {
                    // If the dialog was not built with a buyer list, the argument lookup gives
                    // null.
                    putParcelableArrayListExtra(EXTRA_BUYER_DETAILS, arguments?.getParcelableArrayList(EXTRA_BUYER_DETAILS))
                }
            }
        )
    }

    private fun getAdTitle(bundle: Bundle?) = bundle?.getString(EXTRA_AD_TITLE) ?: ""

    /**
     * Writes the reason into a fresh Intent under EXTRA_DELETE_REASON; a null reason falls back to
     * DELETE_REASON_NONE.
     */
    private fun DeleteReason?.toResult(): Intent {
        val data = Intent()
        data.putExtra(EXTRA_DELETE_REASON, this?.reasonId ?: DeleteReason.DELETE_REASON_NONE)
        return data
    }
    //endregion
}
