/*
 * Shows a consent dialog with no cancel button whose message holds a link, opens the consent
 * editor page in a Chrome tab when that link is tapped, and dismisses the dialog by its tag.
 * showInstance stores the consent data and a positive button carrying StoreUserConsentRequestEvent
 * in the arguments bundle. onResume reads that data back when the link is tapped. The shared TAG
 * keeps a second dialog from stacking and lets hide find the one being shown.
 */
package nl.brisabex.android.gdpr

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.networking.CurrentApiConfig
import com.evtetec.android.core.datamodel.gdpr.UserConsentData
import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.processLinkAnnotations
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class RequestUserConsentDialogFragment : GenericDialogFragment() {

    companion object {

        /**
         * Fragment tag shared by showInstance, hide and the duplicate check.
         */
        private val TAG = RequestUserConsentDialogFragment::class.java.simpleName

        /**
         * Arguments key that showInstance writes and the link click reads.
         */
        private const val CURRENT_USER_CONSENT_DATA = "userConsentData"

        private val GDPR_MESSAGE_RESOURCE = R.string.gdprMessage

        @JvmStatic
        fun hide(activity: MpFragmentActivity?) {
            if (activity == null) return

            val fragmentManager = activity.supportFragmentManager ?: return

            (fragmentManager.findFragmentByTag(TAG) as DialogFragment?)?.let {
                // dismissAllowingStateLoss lets hide run even after the activity has saved its
                // state, where a plain dismiss would throw.
                it.dismissAllowingStateLoss()
            }
        }

        @JvmStatic
        fun launchUserConsentEditor(activity: FragmentActivity, consentData: UserConsentData?, eventCategory: GAEventCategory) {
            val mpBaseUrl = CurrentApiConfig.apiConfig.getMpBaseUrl()

            // Only purposes whose consentGiven is exactly true are kept, so null counts as not
            // given; purposes 1 true, 2 false, 3 null yield just "1". Null data or a null list
            // yields an empty string.
            val purposesString = consentData?.purposes?.filter { it.consentGiven == true }?.joinToString(UserConsentData.DELIMITER.toString()) {
                "${it.id}"
            } ?: ""
            val consentString = consentData?.consentString ?: ""
            // Both strings are formatted into the gdprConsentConfigurationPath resource, which is
            // appended to the API base url after a slash.
            val configurationPath = activity.getString(R.string.gdprConsentConfigurationPath, consentString, purposesString)

            val gdprEditorUrl = "$mpBaseUrl/$configurationPath"
            gdprEditorUrl.let {
                BrowserUtils.openUrlInChromeTab(it)
            }

            // The link tap is tracked under the caller's category.
            MpAnalyticsTracker.trackEvent(eventCategory, "gdpr-bottom-banner", "consent-page-link")
        }

        @JvmStatic
        fun showInstance(activity: FragmentActivity, currentConsentData: UserConsentData?) {
            val fragmentManager = activity.supportFragmentManager

            // A fragment already under TAG means the dialog is showing, so no second one is added.
            fragmentManager?.findFragmentByTag(TAG)?.let {
                return
            }

            val fragment = RequestUserConsentDialogFragment()

            val bundle = Bundle()
            // Hands the gdprPositiveButton label and a StoreUserConsentRequestEvent to
            // GenericDialogFragment's bundle setup.
            GenericDialogFragment.setDialogFragmentBundle(bundle, null, null, R.string.gdprPositiveButton, 0, null, StoreUserConsentRequestEvent())
            bundle.putBoolean("ShowCancelButton", false)

            // Without consent data the key stays absent, so a link tap passes null and the editor
            // url gets empty consent and purpose strings.
            if (currentConsentData != null) {
                bundle.putSerializable(CURRENT_USER_CONSENT_DATA, currentConsentData)
            }

            fragment.isCancelable = true
            fragment.arguments = bundle

            fragment.show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tracking only when savedInstanceState is null counts a display once, not again when the
        // dialog is recreated.
        if (savedInstanceState == null) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.HP, "gdpr-bottom-banner", "displayed")
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Links are wired here because the dialog's message view exists by now; the click reads
        // arguments at tap time and needs the fragment still attached because of activity!!.
        dialog?.let {
            processLinkAnnotations(it.findViewById<TextView>(android.R.id.message), GDPR_MESSAGE_RESOURCE, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val consentData = arguments?.getSerializable(CURRENT_USER_CONSENT_DATA) as UserConsentData?
                    launchUserConsentEditor(activity!!, consentData, GAEventCategory.HP)
                }
            })
        }
    }

    override fun setMessage(builder: AlertDialog.Builder) {
        // From API 24 (N) the flags overload of fromHtml is used; older platforms only have the
        // deprecated one-argument form. Both render the gdprMessage resource whose link onResume
        // wires up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            builder.setMessage(Html.fromHtml(getString(GDPR_MESSAGE_RESOURCE), 33))
        } else {
            @Suppress("DEPRECATION")
            builder.setMessage(Html.fromHtml(getString(GDPR_MESSAGE_RESOURCE)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
