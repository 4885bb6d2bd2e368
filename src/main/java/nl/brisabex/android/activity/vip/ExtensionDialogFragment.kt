/*
 * Shows a dialog that offers to extend an ad, built from an MpAd and an optional closing time that
 * create puts in the arguments bundle. onCreateDialog inflates the layout and sets the body from
 * bodyString. That text combines the ad title, a days phrase from daysPartOfString and, for paid
 * extensions, a euro price from pricePartOfString. The positive button notifies the Listener,
 * sends an analytics event and dismisses; the negative button only dismisses. The binding is set
 * in onCreateDialog and returned again by onCreateView, so the dialog has to be built before the
 * view is requested.
 */
package nl.brisabex.android.activity.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import android.content.DialogInterface
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import nl.brisabex.android.databinding.ExtensionDialogBinding
import com.evtetec.android.core.utils.PriceUtils
import nl.brisabex.android.R.string as StringIds
import org.koin.android.ext.android.getKoinScope
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class ExtensionDialogFragment : MpDialogFragment() {

    /**
     * Resolved from the Koin scope on first use, which is when the user confirms.
     */
    private val analyticsTracker: AnalyticsTracker2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    /**
     * Read from the arguments on first access; it throws if the fragment was built without
     * arguments, so create must be used.
     */
    private val ad: MpAd by lazy { requireArguments().getSerializable(AD_ARG) as MpAd }

    /**
     * getLong gives 0 when the key is absent, the same value as create's default, which
     * daysPartOfString treats as no closing time.
     */
    private val closeTime: Long by lazy { requireArguments().getLong(CLOSE_TIME_ARG) }

    /**
     * A null paid-extension object counts as a free extension; it is paid only when that object
     * exists and its notify flag is set.
     */
    private val isPaidExtension: Boolean by lazy {
        val paidExtensionInFreeCategory = ad.paidExtensionInFreeCategory
        paidExtensionInFreeCategory != null && paidExtensionInFreeCategory.notifyUserNextExtensionIsPaid
    }

    private var binding by viewLifecycleBinding<ExtensionDialogBinding>()

    var listener: Listener? = null

    /**
     * Null while the fragment is detached, because context is then null.
     */
    private val bodyString: String?
        get() = if (isPaidExtension) {
            context?.resources?.getString(
                StringIds.featureBoughtExtendModalBodyPaidMain,
                ad.title,
                daysPartOfString,
                pricePartOfString
            )
        } else {
            context?.resources?.getString(StringIds.featureBoughtExtendModalBodyFree, ad.title, daysPartOfString)
        }

    private val daysPartOfString: String?
        get() {
            // A zero close time yields an empty days part, so the body string still formats.
            if (closeTime == 0L) return ""
            // The day count from closeTime to now selects the wording: 0 gives the lowercased
            // today string, 1 and 2 the named day strings, and any other value, for example 5,
            // fills the amount-of-days string with the text 5.
            val closingTimeInDays = getKoinScope().get<DateHelper>().getCalendarDaysDiff(
                closeTime, Date().time, TimeZone.getDefault()
            )
            return if (closingTimeInDays == TODAY) {
                context?.resources?.getString(StringIds.today)?.lowercase(Locale.getDefault())
            } else if (closingTimeInDays == TOMORROW) {
                context?.resources?.getString(StringIds.tomorrow)
            } else if (closingTimeInDays == DAY_AFTER_TOMORROW) {
                context?.resources?.getString(StringIds.dayAfterTomorrow)
            } else {
                context?.resources?.getString(
                    StringIds.featureBoughtExtendModalBodyAmountOfDays,
                    closingTimeInDays.toString()
                )
            }
        }

    /**
     * Read only from the paid branch of bodyString, where isPaidExtension has already required
     * paidExtensionInFreeCategory to be non-null.
     */
    private val pricePartOfString: String
        get() = PriceUtils.centsToEuroString(ad.paidExtensionInFreeCategory!!.extensionPriceInCents.toLong())

    /**
     * The parameters only match the button click callback and are unused.
     */
    private fun onClickOk(di: DialogInterface, i: Int) {
        onExtendClicked()
        dismiss()
    }

    private fun onExtendClicked() {
        // The listener is optional; the event is tracked even when none is set.
        listener?.onExtendClicked()
        trackGa()
    }

    /**
     * Reports the start of a repost as the RepostAdBegin event, tagged with the ad's urn and
     * category id.
     */
    private fun trackGa() {
        analyticsTracker.sendEvent(
            AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                AnalyticsPageType.RYI,
                GAEventCategory.RYI,
                "RepostAdBegin",
                null,
                ad.urn,
                ad.categoryId
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is created here because DialogFragment builds the dialog before it asks for
        // the view.
        binding = ExtensionDialogBinding.inflate(requireActivity().layoutInflater).apply {
            extensionBody.text = bodyString
            paidExtensionBenefits.visibility =
                if (isPaidExtension) View.VISIBLE else View.GONE
        }

        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setNegativeButton(StringIds.featureBoughtExtendModalSecCTA) { _, _ -> this.dismiss() }
            .setPositiveButton(StringIds.featureBoughtExtendModalPriCTA) { di, i ->
                this.onClickOk(di, i)
            }
            .create()
    }

    /**
     * Inflates nothing and returns the root already placed in the dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, ExtensionDialogFragment::class.java.name)
    }

    interface Listener {
        fun onExtendClicked()
    }

    companion object {
        /**
         * Day-difference values that daysPartOfString matches to named days.
         */
        const val TODAY: Long = 0
        const val TOMORROW: Long = 1
        const val DAY_AFTER_TOMORROW: Long = 2

        const val CLOSE_TIME_ARG = "bundle_close_time"
        const val AD_ARG = "bundle_ad"

        /**
         * The lazy fields read these arguments, so instances must come from here.
         */
        @JvmStatic
        fun create(
            ad: MpAd,
            closeTime: Long = 0,
        ): ExtensionDialogFragment {
            return ExtensionDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AD_ARG, ad)
                    putLong(CLOSE_TIME_ARG, closeTime)
                }
            }
        }
    }
}
