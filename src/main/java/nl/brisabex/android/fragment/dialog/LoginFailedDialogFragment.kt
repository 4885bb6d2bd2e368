/*
 * Builds the alert shown after a failed login, driven entirely by the arguments Bundle that
 * newInstance fills. Two flags choose the title, button labels and positive action: the reset flow
 * opens the forgot-password screen, the leaked-credentials flow opens its own password-reset
 * screen, and otherwise the login options dialog is reopened with the same email and extras. The
 * negative button reports a cancelled login to the host activity. onStart then makes web URLs in
 * the message tappable, using the dialog that onCreateDialog stored.
 */
package nl.brisabex.android.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.DialogBuilders
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import com.evtetec.android.core.ui.login.LoginDialogListener as LoginCancelListener
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment as LoginRequiredDialog
import com.evtetec.android.core.navigation.NavigationActions.openForgotPassword
import com.evtetec.android.core.navigation.NavigationActions.openForgotPasswordForLeakedCredentials

/**
 * Creates a dialog which shows why the login failed for some reason and
 * gives the user the chance to try again.
 */
class LoginFailedDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog and read in onStart, which the fragment reaches only after the dialog
     * has been created.
     */
    private lateinit var alertDialog: AlertDialog

    private val tracker: AnalyticsTracker by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // newInstance always stores a non-null error, so the generic failure text appears only if
        // the fragment has no arguments or lacks that key.
        val errorMessageResId = arguments?.getString(ERROR) ?: getString(AppResources.StringIds.loginFailMessage)

        val resetPasswordFlow = arguments?.getBoolean(RESET_PASSWORD_FLOW) ?: false
        val leakedPasswordFlow = arguments?.getBoolean(LEAKED_PASSWORD_FLOW) ?: false

        // The reset flag takes precedence: with both flags true, the button reads as a reset while
        // the title and negative label still follow the leaked flow.
        val positiveTextRes : Int  = when {
            resetPasswordFlow -> AppResources.StringIds.resetPasswordAlertButton
            leakedPasswordFlow -> AppResources.StringIds.ctaLeakedPasswordReset
            else -> AppResources.StringIds.loginRetryButtonText
        }
        val negativeTextRes : Int  = if(leakedPasswordFlow) {AppResources.StringIds.ctaLeakedPasswordClose} else {AppResources.StringIds.cancel}
        val title : Int  = if (leakedPasswordFlow) {AppResources.StringIds.titleLeakedPasswordDetected} else {AppResources.StringIds.loginFailTitle}

        val builder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        builder
            .setTitle(title)
            .setMessage(errorMessageResId)
            .setPositiveButton(positiveTextRes) { _,_ -> handlePositiveClick() }
            .setNegativeButton(negativeTextRes) {_,_ -> handleNegativeClick()}

        builder.setInverseBackgroundForced(true)

        // Sent on every call, so the event is reported again each time the dialog is recreated,
        // for example after a configuration change.
        if (leakedPasswordFlow) {
            tracker.sendEvent(GAEventCategory.LOGIN, "Pwnedpasswordhit", "")
        }

        alertDialog = builder.create()
        return alertDialog
    }

    /**
     * A host activity that does not implement the listener gets no callback.
     */
    private fun handleNegativeClick() = (activity as? LoginCancelListener)?.onLoginCancelled()

    private fun handlePositiveClick() {
        // The flags are read again with the same precedence as in onCreateDialog, so the action
        // always matches the button label.
        val resetPasswordFlow = arguments?.getBoolean(RESET_PASSWORD_FLOW) ?: false
        val leakedPasswordFlow = arguments?.getBoolean(LEAKED_PASSWORD_FLOW) ?: false
        // May be null; the retry branch below then passes an empty email.
        val email = requireArguments().getString(EMAIL)
        when {
            resetPasswordFlow -> startActivity(openForgotPassword(email))
            leakedPasswordFlow -> startActivity(openForgotPasswordForLeakedCredentials(email))
            else -> LoginRequiredDialog.showWithEmail(requireActivity().supportFragmentManager, email.orEmpty(), requireArguments().getBundle(EXTRAS))
        }
    }

    override fun onStart() {
        super.onStart()

        // DialogFragment shows the dialog in super.onStart, so the message view can be found here.
        alertDialog.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Linkify turns the URLs into link spans, and LinkMovementMethod makes those spans
            // respond to taps.
            Linkify.addLinks(this, Linkify.WEB_URLS)
            linksClickable = true
        }
    }

    companion object {
        // PRIVATE CONSTANTS
        private const val EMAIL = "email"
        private const val ERROR = "error"
        private const val EXTRAS = "extras"
        private const val RESET_PASSWORD_FLOW = "resetPasswordFlow"
        private const val LEAKED_PASSWORD_FLOW = "leakedPasswordFlow"

        // PUBLIC METHODS

        /**
         * Returns an instance of a dialog fragment that will inform the user of any issues
         * with the login attempt
         *
         * @param email email address that the user attempted to login with
         * @param error resolved string message that will be used
         * to inform the user of the issue with logging in
         *
         * @param extras [Bundle]
         *
         * @return the dialog fragment
         */
        @JvmStatic
        fun newInstance(email: String?, error: String, extras: Bundle?, resetPassword: Boolean, checkLeakedCredentials: Boolean): DialogFragment {
            val fragment = LoginFailedDialogFragment()
            val args = Bundle()
            // email and extras may be null and are stored unchanged; the retry path later turns a
            // null email into an empty string.
            args.putString(EMAIL, email)
            args.putString(ERROR, error)
            args.putBoolean(RESET_PASSWORD_FLOW, resetPassword)
            args.putBoolean(LEAKED_PASSWORD_FLOW, checkLeakedCredentials)
            args.putBundle(EXTRAS, extras)
            fragment.arguments = args
            return fragment
        }
    }
}
