/*
 * Declares the contract for signing in, including the two-factor steps. A login call sends the
 * email, password, optional verification parameters and provider. The process method takes the
 * server's token, user info, verification and confirmation, any of which may be null, and returns
 * a Boolean. Two-factor flows start from a request id or a confirmation. The Intents they need are
 * built from request objects, and the activity results return through the three on2FA handlers.
 */
package com.evtetec.android.core.ui.login

import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.api.LoginVerification
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters

/**
 * LoginController contains all methods that control the process of logging in and 2FA
 */
interface ILoginController {
    fun login(
        emailAddress: String,
        password: String,
        verificationParameters: VerificationParameters?,
        loginProvider: String,
        extras: Bundle?,
    )

    fun process(
        authToken: AuthToken?,
        userInfo: UserInfoApiModel?,
        verification: LoginVerification?,
        confirmation: Confirmation?,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    ): Boolean

    /**
     * Each result handler receives the activity result code and a returned Intent that may be
     * null.
     */
    fun on2FAResultForLogin(resultCode: Int, data: Intent?)
    fun onMandatory2FAResultForLogin(resultCode: Int, data: Intent?)
    fun on2FAResultForConfirmation(resultCode: Int, data: Intent?)
    fun getIntentFor2FAConfirmation(confirmationRequest: TwoFactorConfirmationRequest): Intent

    fun getIntentFor2FALogin(twoFactorLoginRequest: TwoFactorLoginRequest): Intent

    fun confirmTwoFactorFromULink(confirmation: Confirmation)

    /**
     * Its visibility is relaxed so tests can call it.
     */
    @VisibleForTesting
    fun discardUserSettings()

    // Start two-factor login flow
    fun startTwoFactorLogin(
        requestId: String,
        message: String,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    )

    fun startTwoFactorConfirmation(
        confirmation: Confirmation,
        loginRegistrationMetaData: LoginRegistrationMetaData,
    )

    /**
     * Receives the access token, refresh token, user info and provider, all of them non-null.
     */
    fun handleLoginSuccess(
        accessToken: String,
        refreshToken: String,
        userInfo: UserInfoApiModel,
        loginProvider: String,
    )

    companion object {
        const val SILENT_LOGIN = "SmartLockLogin"
    }
}
