/*
 * Adapts the login flow to the LoginFlowHandler interface by forwarding every call to the matching
 * LoginController member with its arguments unchanged. Return values from process and the two
 * intent builders come back as is. The class keeps no fields or state of its own and adds no
 * checks, so nulls, call order and failures are all left to LoginController.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.api.LoginVerification
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest

import nl.brisabex.android.service.LoginController
import androidx.annotation.VisibleForTesting as Internal

/**
 * With no fields, every instance behaves the same and reaches the same LoginController.
 */
class LoginControllerFacade : LoginFlowHandler {
    override fun process(
        token: AuthToken?,
        model: UserInfoApiModel?,
        verification: LoginVerification?,
        confirmation: Confirmation?,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    ): Boolean {
        // Passes the Boolean result straight back. The four nullable inputs are forwarded without
        // a null check here.
        return LoginController
            .process(
                token,
                model,
                verification,
                confirmation,
                loginRegistrationMetaData,
            )
    }

    /**
     * Arguments go on in the same order they arrive, and nothing is returned.
     */
    override fun handleLoginSuccess(
        accessToken: String,
        refreshToken: String,
        userInfo: UserInfoApiModel,
        loginProvider: String,
    ) {
        LoginController
            .handleLoginSuccess(
                accessToken,
                refreshToken,
                userInfo,
                loginProvider,
            )
    }

    override fun startTwoFactorLogin(
        requestId: String,
        message: String,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    ) {
        LoginController.startTwoFactorLogin(
            requestId,
            message,
            loginRegistrationMetaData,
        )
    }

    override fun startTwoFactorConfirmation(
        confirmation: Confirmation,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    ) {
        LoginController.startTwoFactorConfirmation(
            confirmation,
            loginRegistrationMetaData,
        )
    }

    /**
     * The Intent is built entirely by LoginController; the facade does not alter it.
     */
    override fun getIntentFor2FALogin(twoFactorLoginRequest: TwoFactorLoginRequest): Intent {
        return LoginController.getIntentFor2FALogin(twoFactorLoginRequest)
    }

    override fun login(
        emailAddress: String,
        password: String,
        parameters: VerificationParameters?,
        loginProvider: String,
        bundle: Bundle?,
    ) {
        // Null parameters and bundle are passed along as null, with no defaults filled in.
        LoginController.login(
            emailAddress,
            password,
            parameters,
            loginProvider,
            bundle,
        )
    }

    override fun getIntentFor2FAConfirmation(confirmationRequest: TwoFactorConfirmationRequest): Intent {
        return LoginController.getIntentFor2FAConfirmation(confirmationRequest)
    }

    override fun on2FAResultForLogin(
        requestCode: Int,
        data: Intent?,
    ) {
        // The requestCode is not matched here, so every result reaches LoginController, including
        // one with null data.
        LoginController.on2FAResultForLogin(requestCode, data)
    }

    override fun onMandatory2FAResultForLogin(
        requestCode: Int,
        data: Intent?,
    ) {
        LoginController.onMandatory2FAResultForLogin(requestCode, data)
    }

    override fun confirmTwoFactorFromULink(confirmation: Confirmation) {
        LoginController.confirmTwoFactorFromULink(confirmation)
    }

    override fun on2FAResultForConfirmation(
        requestCode: Int,
        data: Intent?,
    ) {
        LoginController.on2FAResultForConfirmation(requestCode, data)
    }

    /**
     * Internal is an import alias for androidx VisibleForTesting, which marks this member as
     * widened for tests.
     */
    @Internal
    override fun discardUserSettings() {
        LoginController.discardUserSettings()
    }
}
