/*
 * Implements ILoginController by handing each call to the same-named member of LoginController,
 * with its arguments unchanged and in the same order, and returning whatever that member returns.
 * The class has no fields, so every instance behaves the same way. All login state, and any order
 * in which these calls must be made, is kept by LoginController and not here.
 */
package nl.brisabex.android.service

import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.api.LoginVerification
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.ui.login.ILoginController
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest

class LoginControllerInstance : ILoginController {

    override fun login(
        emailAddress: String,
        password: String,
        verificationParameters: VerificationParameters?,
        loginProvider: String,
        extras: Bundle?,
    ) {
        LoginController.login(emailAddress, password, verificationParameters, loginProvider, extras)
    }

    override fun handleLoginSuccess(
        accessToken: String,
        refreshToken: String,
        userInfo: UserInfoApiModel,
        loginProvider: String,
    ) {
        LoginController.handleLoginSuccess(accessToken, refreshToken, userInfo, loginProvider)
    }

    /**
     * The Boolean comes straight from LoginController.process, and nothing here checks or changes
     * it. The nullable token, user info, verification and confirmation are passed on as they are,
     * null included.
     */
    override fun process(
        authToken: AuthToken?,
        userInfo: UserInfoApiModel?,
        verification: LoginVerification?,
        confirmation: Confirmation?,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    ): Boolean = LoginController.process(authToken, userInfo, verification, confirmation, loginRegistrationMetaData)

    override fun onMandatory2FAResultForLogin(
        resultCode: Int,
        data: Intent?,
    ) {
        // This method does not look at resultCode, and a null data Intent is passed on unchanged.
        LoginController.onMandatory2FAResultForLogin(resultCode, data)
    }

    override fun confirmTwoFactorFromULink(confirmation: Confirmation) {
        LoginController.confirmTwoFactorFromULink(confirmation)
    }

    override fun startTwoFactorConfirmation(confirmation: Confirmation, loginRegistrationMetaData: LoginRegistrationMetaData) {
        LoginController.startTwoFactorConfirmation(confirmation, loginRegistrationMetaData)
    }

    /**
     * The Intent is built by LoginController; this method neither creates nor changes it.
     */
    override fun getIntentFor2FALogin(twoFactorLoginRequest: TwoFactorLoginRequest): Intent = LoginController.getIntentFor2FALogin(twoFactorLoginRequest)

    override fun on2FAResultForLogin(resultCode: Int, data: Intent?) {
        LoginController.on2FAResultForLogin(resultCode, data)
    }

    @VisibleForTesting
    override fun discardUserSettings() {
        LoginController.discardUserSettings()
    }

    override fun startTwoFactorLogin(requestId: String, message: String, loginRegistrationMetaData: LoginRegistrationMetaData) {
        // requestId and message are passed on without checks, so empty strings reach
        // LoginController as they are.
        LoginController.startTwoFactorLogin(requestId, message, loginRegistrationMetaData)
    }

    override fun getIntentFor2FAConfirmation(confirmationRequest: TwoFactorConfirmationRequest): Intent = LoginController.getIntentFor2FAConfirmation(confirmationRequest)

    override fun on2FAResultForConfirmation(resultCode: Int, data: Intent?) {
        LoginController.on2FAResultForConfirmation(resultCode, data)
    }
}
