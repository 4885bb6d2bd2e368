/*
 * Keeps a screen behind login. Once injection is ready, a logged-in user gets onLoginSuccess at
 * once. Otherwise the activity watches the login-state LiveData and shows a login dialog. The
 * watcher runs onLoginSuccess on the first true value and then detaches, while a cancelled dialog
 * ends in onLoginFailed.
 */
package com.evtetec.android.feature.syi.loginandperms

import unnamed.SyiUserDataProvider
import android.os.Bundle
import androidx.lifecycle.Observer
import com.evtetec.android.feature.textinput.DiReadyActivity
import nl.brisabex.android.R
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.core.ui.login.LoginDialogListener as LoginCancelListener
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment as LoginRequiredDialog

/**
 * Performs login for SYI then delegates to the subclasses.
 */
abstract class Syi2LoginActivity : DiReadyActivity(), LoginCancelListener {

    /**
     * Supplies both the immediate login check and the LiveData that reports later login changes.
     */
    private val settings: SyiUserDataProvider by inject { settings }

    private val loginLiveData = settings.isUserLoggedInLiveData
    /**
     * Kept so the observer can remove itself after success; null whenever no login is being
     * awaited.
     */
    private var loginObserver: Observer<Boolean>? = null

    private fun init(savedInstanceState: Bundle?) {

        if (settings.isUserLoggedIn) {

            onLoginSuccess(savedInstanceState)

        } else {

            // The observer is registered before the dialog is shown, so a login finished from the
            // dialog is not missed.
            observeLogin(savedInstanceState)
            requestLogin()
        }
    }

    private fun observeLogin(savedInstanceState: Bundle?) {

        loginObserver = Observer<Boolean> { isLoggedIn ->

            if (isLoggedIn) {

                onLoginSuccess(savedInstanceState)
                // Detaching after the first true keeps later true emissions from running
                // onLoginSuccess again; false values leave the observer in place.
                loginLiveData.removeObserver(loginObserver!!)
                loginObserver = null
            }
        }

        // Tied to this activity's lifecycle, so values are delivered only while it is started and
        // the observer is dropped on destroy.
        loginLiveData.observe(this, loginObserver!!)
    }

    private fun requestLogin() {

        LoginRequiredDialog.showWithMessage(
            supportFragmentManager,
            resources.getString(R.string.syiLoginForSyi)
        )
    }

    /**
     * The login check waits for this callback because settings comes from injection.
     */
    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        init(savedInstanceState)
    }

    /**
     * A cancel from the login dialog maps to the failure hook, and the success observer stays
     * registered.
     */
    override fun onLoginCancelled() {
        onLoginFailed()
    }

    /** Called after the login has succeeded. Doesn't fire if they cancel trying to log in. */
    open fun onLoginSuccess(savedInstanceState: Bundle?) {
    }

    /** Called if the user cancels the login process. */
    open fun onLoginFailed() {
    }
}
