/*
 * Shows a dialog after an account has been activated, with two lines of text and a continue
 * button, and sends a user-registration analytics event once the fragment's view has been created.
 * Callers use the static show helper, which adds a new instance to the given FragmentManager under
 * a fixed tag.
 */
package nl.brisabex.android.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import unnamed.BaseDialogFragment

class AccountConfirmationSuccessDialogFragment : BaseDialogFragment() {

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun getTitleResource(): Int = AppResources.StringIds.accountActivationDialogTitle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog this returns is discarded; the one shown is created from the inherited
        // builder after both lines are set.
        super.onCreateDialog(savedInstanceState)

        setLine1(getString(AppResources.StringIds.accountActivationSuccessLine1))
        setLine2(getString(AppResources.StringIds.accountActivationSuccessLine2))

        builder.setPositiveButton(AppResources.StringIds.continueToNext, null)

        return builder.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackGaEvent()
    }

    private fun trackGaEvent() {
        analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION, "ConfirmationCompleted", IdentityProvider.EMAIL.value)
    }

    companion object {

        /**
         * The tag under which show() adds the fragment, so it can later be looked up in the
         * FragmentManager by this name.
         */
        private const val TAG = "AccountConfirmationSuccessDialogFragment"

        @JvmStatic
        fun show(fm: FragmentManager) {
            val fragment = AccountConfirmationSuccessDialogFragment()
            fragment.show(fm, TAG)
        }
    }
}
