/*
 * Tries a Google Smart Lock sign-in through the Credentials API when no user is logged in, the
 * user has not logged out manually, and the app is not running in the integration environment. A
 * successful request passes the credential and a SmartLockLogin flag to
 * CredentialsRetrievedHandler. A resolvable failure opens the system prompt for choosing a
 * credential, whose result returns to the activity.
 */
package nl.brisabex.android.features.homepage

import com.evtetec.android.core.datamodel.MpRequestCode
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ResolvableApiException
import com.evtetec.android.core.base.CurrentRunningEnvironment
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.fragment.dialog.CredentialsRetrievedHandler

/**
 * Handles Google smart lock
 */
class SmartLockController(private val hzUserSettings: HzUserSettings) {
    
    private val canTrySmartLock: Boolean
        get() {
            // Re-evaluated on each read, so settings changed after construction are taken into
            // account.
            return (
                !hzUserSettings.isUserLoggedIn
                && !hzUserSettings.hasUserLoggedOutManually
                && CurrentRunningEnvironment.environment !== RunningEnvironment.INTEGRATION
            )
        }

    fun trySmartLock(activity: FragmentActivity) {
        if (canTrySmartLock) {
            val credentialRequest = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()

            Credentials.getClient(activity).request(credentialRequest)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The SmartLockLogin flag travels with the credential to the handler.
                        val bundle = Bundle()
                        bundle.putBoolean("SmartLockLogin", true)

                        val credentialsRetrievedHandler = CredentialsRetrievedHandler()
                        // The !! throws a NullPointerException if a successful result carries no
                        // credential.
                        val credential = task.result?.credential!!
                        credentialsRetrievedHandler.onCredentialRetrieved(credential, bundle, activity)
                    } else {
                        // Failures that are not resolvable are dropped with no callback.
                        val exception = task.exception

                        if (exception is ResolvableApiException) {
                            // Try to resolve the request. This prompts the user to pick a credential.
                            try {
                                // The chosen credential comes back through the activity's result
                                // callback with this request code, so the receiving side must match
                                // that code.
                                exception.startResolutionForResult(activity, MpRequestCode.RESOLVE_SMARTLOCK_FROM_SPRINGBOARD)
                            } catch (e: IntentSender.SendIntentException) {
                                // Could not resolve the request
                            }
                        }
                    }
                }
        }
    }
}
