/*
 * Presents a bottom sheet of ready-made messages that a buyer can send to the seller of the ad
 * passed to getInstance. Every message starts with a greeting holding the seller's nickname. Three
 * buttons send a full message at once through the merged API, while two others close this sheet
 * and open SendAsqDialogFragment with an editable prefix. Both paths set isAsqActionPerformed
 * before dismissing, and onDestroy uses that flag to record a cancel event only when the sheet
 * closes without a choice. Analytics go through helpers fetched lazily from the Koin scope.
 */
package nl.brisabex.android.activity.vip.asq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.chat.cannedmsg.CannedMessageAnalyticsHelper
import nl.brisabex.android.datamodel.SendMessageData
import nl.brisabex.android.databinding.AsqCannedMessagesVipBinding
import org.koin.android.ext.android.getKoinScope
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.R.string as StringResources
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class AsqCannedMessagesDialogFragment : BottomSheetDialogFragment() {

    private var binding by viewLifecycleBinding<AsqCannedMessagesVipBinding>()

    /**
     * Stays false until a message is sent or the typing dialog is opened; onDestroy reads it to
     * decide whether to track a cancel.
     */
    private var isAsqActionPerformed: Boolean = false

    /**
     * Reads the MpAd stored by getInstance; the cast throws if the argument is missing.
     */
    private val ad by lazy { requireArguments().getSerializable(AD_ITEM) as MpAd }

    private val cannedMessageAnalyticsHelper: CannedMessageAnalyticsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val analyticsTracker: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val helloSeller by lazy {
        // A seller without a nickname gets the greeting formatted with an empty string.
        getString(StringResources.helloSeller, ad.user?.nickname ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AsqCannedMessagesVipBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isAsqActionPerformed) {
            cannedMessageAnalyticsHelper.trackAsqCancel(
                ad,
                ad.user?.userId ?: return,
                GAEventCategory.VIP,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            helloSellerView.text = helloSeller
        }
        setExpandedState(view)
        setCannedMessageClickListeners()
    }

    private fun setCannedMessageClickListeners() {
        binding.apply {
            isItStillForSaleCannedMessage.setOnClickListener {
                val text = helloSeller + requireContext().getString(StringResources.isItStillForSale)
                trackAsqCannedMessageClick(text)
                sendImmediately(text)
            }
            isThePriceNegotiableCannedMessage.setOnClickListener {
                val text = helloSeller + requireContext().getString(StringResources.whatMinimumPriceYouWant)
                trackAsqCannedMessageClick(text)
                sendImmediately(text)
            }
            iWantItForAskingPrice.setOnClickListener {
                val text =
                    helloSeller + requireContext().getString(StringResources.iWantItForAskingPrice)
                trackAsqCannedMessageClick(text)
                sendImmediately(text)
            }
            iWantToButItForCannedMessage.setOnClickListener {
                val text = helloSeller + requireContext().getString(StringResources.iWantToBuyItFor)
                // indexOf gives -1 when the text has no euro sign, so the index becomes 0 and the
                // prefix is only a space. With the sign at index 20, substring(0, 21) keeps
                // everything up to and including the sign, leaving the amount for the user to
                // type.
                val indexAfterCurrencySign = text.indexOf('€') + 1
                trackAsqCannedMessageClick(text)
                openTypeAsqMessageDialog(text.substring(0, indexAfterCurrencySign) + " ")
            }
            typeNewMessage.setOnClickListener {
                analyticsTracker.sendEvent(
                    GAEventCategory.VIP,
                    "B2SCannedMessageClick",
                    "B2STypeMessageClick",
                )
                openTypeAsqMessageDialog(helloSeller + " ")
            }
        }
    }

    private fun setExpandedState(view: View) {
        // Sticks the bottom sheet in an expanded state.
        view.post {
            (view.parent as? ViewGroup)?.let { parent ->
                (parent.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                    (it.behavior as? BottomSheetBehavior<*>)?.run {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // Dragging down then hides the sheet instead of stopping at the collapsed
                        // height.
                        skipCollapsed = true
                    }
                }
            }
        }
    }

    private fun openTypeAsqMessageDialog(prefix: String = "") {
        // Set before dismiss so that onDestroy does not report a cancel.
        isAsqActionPerformed = true
        // With no activity the typing dialog is not shown, but the sheet still closes.
        activity?.let { SendAsqDialogFragment.showWithMessage(it, ad, prefix) }
        dismiss()
    }

    private fun sendImmediately(message: String) {
        isAsqActionPerformed = true
        val mergedApi = ApiProvider.getInstance().mergedApi
        // When no message data is built, nothing is sent, yet the attempt below is still tracked.
        SendMessageData.forVipAsqMessage(ad, message)?.let {
            mergedApi.sendAdMessage(it)
        }
        trackAsqAttempt(ad, message)
        // dismiss commits a fragment transaction, which throws once state has been saved, so
        // outside RESUMED the sheet is left open.
        if (Lifecycle.State.RESUMED == lifecycle.currentState) {
            dismiss()
        }
    }

    private fun trackAsqAttempt(ad: MpAd, message: String) {
        // Tracking is skipped entirely when the fragment has no context or the seller has no id.
        val gaLabel = cannedMessageAnalyticsHelper.getGaLabelForAsqCannedMessage(context ?: return, message)
        cannedMessageAnalyticsHelper.trackAsqAttempt(
            ad,
            true,
            ad.user?.userId ?: return,
            GAEventCategory.VIP,
            gaLabel,
        )
    }

    private fun trackAsqCannedMessageClick(message: String) {
        cannedMessageAnalyticsHelper.trackCannedMessageClick(
            context ?: return,
            CannedMessageAnalyticsHelper.CannedMessageType.AsqBuyer,
            message,
            GAEventCategory.VIP,
        )
    }

    companion object {
        const val TAG = "AsqCannedMessagesDialogFragment"

        private const val AD_ITEM = "AdItem"

        @JvmStatic
        fun getInstance(ad: MpAd): AsqCannedMessagesDialogFragment {
            return AsqCannedMessagesDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that the ad property reads back.
                    putSerializable(AD_ITEM, ad)
                }
            }
        }
    }
}
