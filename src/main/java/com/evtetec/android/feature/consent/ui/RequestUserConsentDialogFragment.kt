/*
 * Consent dialog built on GenericDialogFragment, with a "manage settings" negative button and an
 * HTML message that contains two links. The links are wired in onResume: the first opens the
 * consent editor with settings expanded and the second opens the cookie policy. The negative
 * button is rewired in onStart to open the editor collapsed. The companion's static helpers show
 * at most one dialog, found by TAG, and hide it. They also build the editor URL from the API base
 * URL, the consent string and the enabled purposes. Prefilled consent data travels in the fragment
 * arguments.
 */
package com.evtetec.android.feature.consent.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.appresources.R.string
import com.evtetec.android.core.datamodel.gdpr.UserConsentData
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.core.networking.MpApiConfig
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import com.evtetec.android.core.utils.BrowserUtils

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class RequestUserConsentDialogFragment : GenericDialogFragment() {

    private lateinit var alertDialog: AlertDialog
    private val tracker: AnalyticsTracker by inject()
    /**
     * Used both to build the HTML message and to attach the link spans, so the two stay in step.
     */
    private val gdprMessageResource = string.gdprMessageV2

    /**
     * Passed in this order to processLinkAnnotations together with gdprMessageResource: the editor
     * with settings expanded first, the cookie policy second.
     */
    private val gdprClickListeners = arrayOf(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchConsentLink(true)
            }
        },
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInChromeTab(getString(string.cookiePolicyUrl))
            }
        })

    /**
     * The arguments lack the data when none was stored, so the editor URL then gets an empty
     * consent string and empty purposes.
     */
    private fun launchConsentLink(expandSettings: Boolean) {
        launchUserConsentEditor(
            requireActivity(),
            arguments?.getSerializable(CURRENT_USER_CONSENT_DATA) as UserConsentData?,
            GAEventCategory.HP,
            expandSettings
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // savedInstanceState is null only on first creation, so recreating the dialog after a
        // configuration change does not log another "displayed" event.
        if (savedInstanceState == null) {
            // Track that we have shown the consent module
            tracker.sendEvent(GAEventCategory.HP, "gdpr-bottom-banner", "displayed")
        }

        // Assumes the base class builds an AlertDialog; it is kept for onStart to reach the
        // negative button.
        val dialog = super.onCreateDialog(savedInstanceState) as AlertDialog
        alertDialog = dialog

        return dialog
    }

    override fun onResume() {
        super.onResume()

        val dialog = dialog
        // The dialog may not have been created yet
        if (dialog != null) {
            // Spans are reapplied on every resume; the !! throws if the dialog has no message
            // view.
            val messageTextView: TextView = dialog.findViewById(android.R.id.message)!!

            processLinkAnnotations(messageTextView, gdprMessageResource, *gdprClickListeners)
        }
    }

    override fun onStart() {
        super.onStart()

        // Setting the listener directly on the shown button replaces AlertDialog's default
        // handling, which would dismiss the dialog, so tapping it only opens the editor collapsed.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener {
            launchConsentLink(false)
        }
    }

    override fun setMessage(builder: AlertDialog.Builder) {
        builder.setMessage(
            Html.fromHtml(
                getString(gdprMessageResource),
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
            )
        )
    }

    companion object : KoinComponent {

        private val analyticsTracker: AnalyticsTracker by inject()
        private const val CURRENT_USER_CONSENT_DATA = "userConsentData"

        /**
         * A no-op for a null activity or when no dialog with TAG exists; dismissAllowingStateLoss
         * avoids an exception after state has been saved.
         */
        @JvmStatic
        fun hide(activity: FragmentActivity?) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialog = fragmentManager.findFragmentByTag(TAG)
                if (dialog != null) {
                    (dialog as DialogFragment).dismissAllowingStateLoss()
                }
            }
        }

        @JvmStatic
        fun launchUserConsentEditor(
            activity: FragmentActivity,
            consentData: UserConsentData?,
            eventCategory: GAEventCategory,
            expandSettings: Boolean
        ) {
            val mpBaseUrl = get<MpApiConfig>().getMpBaseUrl()
            // For example, purposes with ids 1 and 3 consented and 2 not give "1,3"; null data or
            // null purposes give "".
            val enabledPurposesParameter = consentData?.purposes
                ?.filter { purpose -> purpose.consentGiven == true }
                ?.joinToString(",") { purpose -> purpose.id.toString() } ?: ""

            val idResource =
                if (expandSettings) string.gdprConsentExpandConfigurationPath else string.gdprConsentConfigurationPath
            // Formats the path resource with the consent string, the purpose list and true, then
            // appends it to the base URL after a slash.
            val urlForPage = activity.getString(
                idResource,
                consentData?.consentString ?: "",
                enabledPurposesParameter,
                true
            )
            BrowserUtils.openUrlInChromeTab("$mpBaseUrl/$urlForPage")

            analyticsTracker.sendEvent(eventCategory, "gdpr-bottom-banner", "consent-page-link")
        }

        @JvmStatic
        fun showInstance(activity: FragmentActivity, currentConsentData: UserConsentData?) {
            // Only show if there is no dialog fragment
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return

            val dialogFragment = RequestUserConsentDialogFragment()
            val args = Bundle()

            GenericDialogFragment.setDialogFragmentBundle(
                args,
                null,
                null,
                string.gdprPositiveButtonV2,
                string.manageSettings,
                null,
                null
            )
            args.putBoolean("ShowCancelButton", true)
            // The key is left out when there is no data, so launchConsentLink reads null.
            if (currentConsentData != null) {
                args.putSerializable(CURRENT_USER_CONSENT_DATA, currentConsentData)
            }
            dialogFragment.isCancelable = true
            dialogFragment.arguments = args
            dialogFragment.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Shared by showInstance and hide to find the same fragment instance.
         */
        private val TAG = RequestUserConsentDialogFragment::class.java.simpleName
    }
}
