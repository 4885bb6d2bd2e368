/*
 * Shows an alert dialog in which the user types a message about an ad, sends it through the merged
 * API, and records analytics for each attempt or cancellation. showWithMessage builds the
 * fragment's arguments through getInstance. onCreateDialog inflates the binding, wires both
 * buttons and prefills and focuses the input. The positive button runs sendAsq and then
 * finishDialog, while the negative button only runs finishDialog. sendAsq sets
 * isAsqActionPerformed, and onDestroy reads it to decide whether a cancel is tracked.
 */
package nl.brisabex.android.activity.vip.asq

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import kotlin.LazyThreadSafetyMode
import nl.brisabex.android.chat.cannedmsg.CannedMessageAnalyticsHelper
import nl.brisabex.android.datamodel.SendMessageData
import org.koin.android.ext.android.inject
import nl.brisabex.android.apis.ApiProvider
import unnamed.AppResources
import nl.brisabex.android.utils.KeyboardUtils
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.databinding.AsqDialogBinding as SendAsqBinding

/**
 * Implementation of the dialog for "SendAsq" functionality.
 *
 */
class SendAsqDialogFragment : GenericDialogFragment() {

    /**
     * This is read lazily from the arguments, so it is only available after getInstance has stored
     * it. requireArguments throws if the fragment has no arguments.
     */
    private val ad: MpAd by lazy { requireArguments().getSerializable(AD_ITEM) as MpAd }

    /**
     * This becomes true only once sendAsq finds non-empty trimmed text. While it stays false,
     * onDestroy counts the dialog as cancelled.
     */
    private var isAsqActionPerformed: Boolean = false

    private val cannedMessageAnalyticsHelper: CannedMessageAnalyticsHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    companion object {

        private const val AD_ITEM = "AdItem"

        private const val PREFILLED_MESSAGE = "PrefilledMessage"

        @JvmStatic
        private fun getInstance(mpAd: MpAd, prefilledMessage: String): SendAsqDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(AD_ITEM, mpAd)
            bundle.putString(PREFILLED_MESSAGE, prefilledMessage)
            // Adds the send and cancel string ids to the same bundle that becomes the fragment
            // arguments. The other slots are left null.
            GenericDialogFragment.setDialogFragmentBundle(
                bundle, null, null,
                AppResources.StringIds.sendMessageSendButtonText,
                AppResources.StringIds.cancel, null, null
            )
            val fragment = SendAsqDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun showWithMessage(activity: FragmentActivity, ad: MpAd, prefilledMessage: String) {
            val fragment = getInstance(ad, prefilledMessage)
            fragment.isCancelable = true
            // Makes the dialog dismissable by back press or an outside tap, not only by its
            // buttons.
            fragment.show(activity.supportFragmentManager, "GenericDialog")
        }
    }

    private fun finishDialog(ef: SendAsqBinding) {
        hideSoftKeyboard(ef)
        dismiss()
    }

    private fun hideSoftKeyboard(ef: SendAsqBinding) {
        // context is null once the fragment is detached, so imm is null and hiding the keyboard is
        // skipped.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.hideSoftInputFromWindow(ef.asqMessage.windowToken, 0)
        }
    }

    private fun initView(ef: SendAsqBinding) {
        //  show keyboard automatically

        // prefill the input field with a message if there is one provided in the arguments
        ef.asqMessage.setText(arguments?.getString(PREFILLED_MESSAGE) ?: "")

        // let cursor go to the end on the input field
        ef.asqMessage.setSelection(ef.asqMessage.text.length)

        // let input field have focus and activate keyboard
        ef.asqMessage.requestFocus()
        KeyboardUtils.showSoftKeyboard(activity, ef.asqMessage)
    }

    private fun sendAsq(ef: SendAsqBinding) {
        // Surrounding whitespace is dropped, so "  hi  " is sent as "hi". Whitespace-only text
        // sends nothing and leaves the flag false.
        ef.asqMessage.text?.toString()?.trim()?.let { typedAsq ->
            val mergedApi: MergedApi = ApiProvider.getInstance().mergedApi
            if (typedAsq.isNotEmpty()) {
                trackAsqAttempt()
                isAsqActionPerformed = true
                val sendMessageData = SendMessageData.forVipAsqMessage(ad, typedAsq)

                // forVipAsqMessage can yield null. In that case no request is made, but the
                // attempt has already been tracked and the flag set.
                if (sendMessageData != null) {
                    mergedApi.sendAdMessage(sendMessageData)
                }
            }
        }
    }

    private fun trackAsqAttempt() {

        // If the ad has no user id, the early return skips attempt tracking entirely.
        cannedMessageAnalyticsHelper.trackAsqAttempt(
            ad,
            false,
            ad.user?.userId ?: return,
            GAEventCategory.VIP
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ef = SendAsqBinding.inflate(layoutInflater)

        val adb = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        adb.setPositiveButton(positiveButtonText) { _, _ ->
            sendAsq(ef)
            // Sending comes first so the text is read before the dialog is dismissed.
            finishDialog(ef)
        }
        adb.setNegativeButton(negativeButtonText) { _, _ ->
            finishDialog(ef)
        }
        adb.setView(ef.root)

        // The binding's views exist as soon as they are inflated, so they can be filled before the
        // dialog is created.
        initView(ef)

        val dialog = adb.create().apply {
            // Keeps the soft keyboard open while the dialog is showing.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any destroy without a send, whether from the negative button, back or an outside tap, is
        // tracked as a cancel, unless the ad has no user id.
        if (isAsqActionPerformed.not()) {
            cannedMessageAnalyticsHelper.trackAsqCancel(ad, ad.user?.userId ?: return, GAEventCategory.VIP)
        }
    }
}
