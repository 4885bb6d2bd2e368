/*
 * Shows a dialog that asks the user to confirm deleting an ad and, unless app payment was used, to
 * say whether the ad sold through the app or otherwise. The factory methods store the title and
 * mode flags in the arguments, and onCreateDialog reads them to build either a plain confirmation
 * or a radio group of reasons. The chosen reason is kept in a field. In reason mode the positive
 * button stays disabled until a reason is checked. Either button sends an Intent carrying the
 * reason id to the target fragment's onActivityResult.
 */
package unnamed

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
import com.evtetec.android.core.datamodel.mymp.reviews.BuyerDetails
import com.evtetec.android.core.ui.dialog.DialogBuilders
import unnamed.DeleteMyAdReasonsDialogBinding
import com.evtetec.android.feature.mympvertical.deletedialog.DeleteReason
import java.util.ArrayList
import nl.brisabex.android.R

class DeleteAdDialogFragment : DialogFragment() {

    companion object {

        private const val EXTRA_AD_TITLE = "ad_title"
        const val EXTRA_BUYER_DETAILS = "extra_buyer_details"
        const val EXTRA_DELETE_REASON = "delete_reason"
        private const val EXTRA_IS_APP_PAYMENT_USED = "extra_is_app_payment_used"
        const val TAG = "delete_ad_dialog"

        /**
         * onCreateDialog and additionalOnShowSetup only check whether the app payment key is
         * present, never its value, so any instance made here opens in confirmation mode.
         */
        fun newInstanceForPaidTransaction(adTitle: String): DeleteAdDialogFragment {
            val fragment = DeleteAdDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_AD_TITLE, adTitle)
                putBoolean(EXTRA_IS_APP_PAYMENT_USED, true)
            }
            return fragment
        }

        fun newInstanceForBuyerReviewSelection(adTitle: String, buyerDetails: List<BuyerDetails>): DeleteAdDialogFragment {
            val fragment = DeleteAdDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_AD_TITLE, adTitle)
                // This list comes back in the result only when the target request code is 35.
                putParcelableArrayList(EXTRA_BUYER_DETAILS, ArrayList(buyerDetails))
            }
            return fragment
        }

        fun newInstance(adTitle: String): DeleteAdDialogFragment {
            val fragment = DeleteAdDialogFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_AD_TITLE, adTitle) }
            return fragment
        }
    }

    private var binding by viewLifecycleBinding<DeleteMyAdReasonsDialogBinding>()
    private var selectedDeleteReason: DeleteReason? = null
    private var positiveButton: Button? = null

    /**
     * Returns an empty string when there are no arguments or no title.
     */
    private val Bundle?.adTitle: String
        get() = this?.getString(EXTRA_AD_TITLE) ?: ""

    private val onButtonClickListener = DialogInterface.OnClickListener { _, buttonId ->

        // Only the positive button counts as success
        val success = buttonId == DialogInterface.BUTTON_POSITIVE

        // Get the target fragment with which we will interact
        val dialogTarget = targetFragment
        if (dialogTarget != null) {

            // Send result to the target fragment
            val dataIntent = toResult(selectedDeleteReason).apply {
                // For any other request code, the result Intent holds only the delete reason.
                if (targetRequestCode == 35) {
                    putParcelableArrayListExtra(EXTRA_BUYER_DETAILS, arguments?.getParcelableArrayList(EXTRA_BUYER_DETAILS))
                }
            }
            // The negative button also delivers the Intent with the current reason, but with
            // RESULT_CANCELED, so the target has to check the result code.
            dialogTarget.onActivityResult(targetRequestCode, if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, dataIntent)
        }
    }

    private val onReasonSelectedListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        positiveButton?.isEnabled = true
        // Any checked id other than soldViaTheApp counts as SOLD_OTHERWISE.
        selectedDeleteReason = if (checkedId == R.id.soldViaTheApp) DeleteReason.SOLD_VIA_THE_APP else DeleteReason.SOLD_OTHERWISE
    }

    private fun toResult(deleteReason: DeleteReason?): Intent = Intent().apply {
        // With no selection, for example when cancelling before a reason is checked, the extra
        // holds DELETE_REASON_NONE.
        putExtra(EXTRA_DELETE_REASON, deleteReason?.reasonId ?: DeleteReason.DELETE_REASON_NONE)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = object : DialogBuilders.ThemedAlertDialogBuilder(activity) {
            override fun additionalOnShowSetup(dialog: AlertDialog?) {
                super.additionalOnShowSetup(dialog)
                // The button is looked up in the show setup because the dialog's buttons are read
                // only after it is shown, and only reason mode needs to gate it.
                if (!requireArguments().containsKey(EXTRA_IS_APP_PAYMENT_USED) && dialog != null) {
                    capturePositiveButton(dialog)
                }
            }
        }

        if (requireArguments().containsKey(EXTRA_IS_APP_PAYMENT_USED)) {
            binding = DeleteMyAdReasonsDialogBinding.inflate(requireActivity().layoutInflater).apply {
                deleteAdReasonMessage.text = getString(AppResources.StringIds.titleDeleteAdConfirmation)
                deleteReasonsGroup.isVisible = false
            }
            // Set in advance so that confirming in this mode reports SOLD_VIA_THE_APP without any
            // radio choice.
            selectedDeleteReason = DeleteReason.SOLD_VIA_THE_APP
        } else {
            binding = DeleteMyAdReasonsDialogBinding.inflate(requireActivity().layoutInflater).apply {
                deleteAdReasonMessage.text = resources.getString(AppResources.StringIds.eraseMyAdSelectYourReasonMessageFormat, arguments.adTitle)
                deleteReasonsGroup.setOnCheckedChangeListener(onReasonSelectedListener)
            }
        }

        builder
            .setView(binding.root)
            .setTitle(AppResources.StringIds.eraseMyAdSelectYourReasonTitle)
            .setPositiveButton(AppResources.StringIds.eraseYes, onButtonClickListener)
            .setNegativeButton(AppResources.StringIds.cancel, onButtonClickListener)

        return builder.create()
    }

    private fun capturePositiveButton(dialog: AlertDialog) {
        positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Starts disabled in reason mode, since the reason stays null until
        // onReasonSelectedListener runs.
        positiveButton!!.isEnabled = selectedDeleteReason != null
    }

    /**
     * Returns the same root that onCreateDialog set as the dialog view, so it relies on binding
     * having been assigned there first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
}
