package nl.brisabex.android.fragment.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.ui.login.ICredentialsRetrievedHandler
import com.google.android.gms.auth.api.credentials.Credential
import nl.brisabex.android.service.LoginController

/**
 * Logs in with a credential that Smart Lock handed back. The login runs as the silent
 * "GoogleSmartLock" login, so a failure shows nothing; its result arrives as a UserLoginResultEvent
 * carrying the given bundle. A credential without a password (an id-provider account) is ignored.
 */
class CredentialsRetrievedHandler : ICredentialsRetrievedHandler {

    override fun onCredentialRetrieved(credential: Credential, bundle: Bundle?, activity: FragmentActivity?) {
        val password = credential.password
        if (!password.isNullOrEmpty()) {
            LoginController.login(credential.id, password, null, "GoogleSmartLock", bundle)
        }
    }
}
