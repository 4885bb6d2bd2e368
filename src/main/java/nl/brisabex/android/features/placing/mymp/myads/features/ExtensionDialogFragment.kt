/*
 * Shows a confirmation dialog asking the user to extend an ad, and reports the user's choice. The
 * ad and an optional close time arrive through the arguments bundle built by create, and are read
 * lazily on first use. onCreateDialog inflates the layout, fills the body text from the string
 * helpers and picks the paid or free wording. The positive button notifies the listener, sends an
 * analytics event and dismisses. The caller must set the listener before the button is pressed, or
 * nothing is notified but the event is still sent.
 */
package nl.brisabex.android.features.placing.mymp.myads.features

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nl.brisabex.android.databinding.ExtensionDialogBinding
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.fragment.MpDialogFragment
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class ExtensionDialogFragment : MpDialogFragment() {
    private var binding: ExtensionDialogBinding by viewLifecycleBinding()
    private val analyticsTracker: AnalyticsTracker by inject()
    /**
     * The ad is read lazily, so the arguments are only touched once the fragment holds them. A
     * missing or non-MpAd value throws at first access.
     */
    private val ad: MpAd by lazy { requireArguments().getSerializable(AD_ARG) as MpAd }
    private val closeTime: Long by lazy { requireArguments().getLong(CLOSE_TIME_ARG) }
    /**
     * True only when the ad carries paid-extension data and that data marks the next extension as
     * paid. A null block counts as free.
     */
    private val isPaidExtension: Boolean by lazy { ad.paidExtensionInFreeCategory?.notifyUserNextExtensionIsPaid == true }

    interface ExtensionDialogListener {
        fun onExtendClicked()
    }

    var listener: ExtensionDialogListener? = null

    companion object {
        const val TOMORROW = 1L
        const val DAY_AFTER_TOMORROW = 2L
        const val TODAY = 0L
        const val AD_ARG = "bundle_ad"
        const val CLOSE_TIME_ARG = "bundle_close_time"

        @JvmStatic
        fun create(ad: MpAd, close: Long = 0L): ExtensionDialogFragment {
            return ExtensionDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AD_ARG, ad)
                    putLong(CLOSE_TIME_ARG, close)
                }
            }
        }
    }

    // region Strings

    private fun getBodyString(): String? {
        // Yields null when the fragment has no context, because run is applied to the nullable
        // resources. The paid wording adds the price as a third format argument.
        return context?.resources.run {
            when {
                isPaidExtension -> {
                    this?.getString(R.string.featureBoughtExtendModalBodyPaidMain, ad.title, getDaysPartOfString(), getPricePartOfString())
                }
                else -> {
                    this?.getString(R.string.featureBoughtExtendModalBodyFree, ad.title, getDaysPartOfString())
                }
            }
        }
    }

    private fun getDaysPartOfString(): String? {
        return when {
            closeTime == 0L -> ""
            else -> {
                // Number of calendar days between the close time and now in the device time zone,
                // as the formatter from the Koin scope computes it. For example, a close time two
                // calendar days ahead gives 2 and selects the day-after-tomorrow string.
                val daysDiff = getKoinScope().get<HzDateFormatter>().getCalendarDaysDiff(closeTime, Date().time, TimeZone.getDefault())

                when (daysDiff) {
                    TODAY -> context?.resources?.getString(R.string.today)
                                    ?.lowercase(locale = Locale.getDefault())

                    TOMORROW -> context?.resources?.getString(R.string.tomorrow)

                    DAY_AFTER_TOMORROW -> context?.resources?.getString(R.string.dayAfterTomorrow)

                    else -> context?.resources?.getString(R.string.featureBoughtExtendModalBodyAmountOfDays, daysDiff.toString())
                }
            }
        }
    }

    private fun getPricePartOfString(): String {
        // The !! holds because this is only called when isPaidExtension is true, which requires
        // paidExtensionInFreeCategory to be non-null.
        return PriceUtils.centsToEuroString(ad.paidExtensionInFreeCategory!!.extensionPriceInCents.toLong())
    }

    // endregion

    // region Button Actions
    private fun onClickOk(dialog: DialogInterface, which: Int) {
        // The listener is notified and the event tracked before the dialog is dismissed.
        onExtendClicked()
        dismiss()
    }

    private fun onExtendClicked() {
        listener?.onExtendClicked()
        trackGa()
    }

    private fun trackGa() {
        analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                AnalyticsPageType.RYI,
                GAEventCategory.RYI,
                "RepostAdBegin",
                null,
                ad.urn,
                ad.categoryId))
    }

    // endregion

    // region Layout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so the binding is set here and
        // onCreateView can return its root.
        binding = ExtensionDialogBinding.inflate(requireActivity().layoutInflater).apply {
            extensionBody.text = getBodyString()
            // The benefits section is shown only for paid extensions.
            paidExtensionBenefits.visibility = if (isPaidExtension) View.VISIBLE else View.GONE
        }

        return MpAlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setNegativeButton(R.string.featureBoughtExtendModalSecCTA) { _, _ -> dismiss() }
            .setPositiveButton(R.string.featureBoughtExtendModalPriCTA, this::onClickOk)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    // endregion

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, ExtensionDialogFragment::class.java.name)
    }
}
