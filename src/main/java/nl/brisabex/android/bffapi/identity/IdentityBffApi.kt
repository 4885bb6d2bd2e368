/*
 * Declares the identity operations: password and social login, social account creation, account
 * activation, two-factor confirmation, password reset and access-token refresh. Methods that take
 * a Callback or LoginResponseCallback report to the caller. Methods without one return nothing,
 * and IdentityBffApiImpl hands their results to callbacks it creates itself.
 */
package nl.brisabex.android.bffapi.identity

import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.login.confirmation.ConfirmationResponse
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.networking.capi.PostReply
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode
import nl.brisabex.android.intentdata.AccountActivationData
import nl.brisabex.android.login.LoginResponseCallback
import retrofit2.Callback

interface IdentityBffApi {
    fun activateAccount(data: AccountActivationData)
    fun confirmTwoFactor(confirmation: Confirmation, callback: Callback<ConfirmationResponse>)
    /**
     * IdentityBffApiImpl sends a Confirmation that holds only this magic token to the same
     * endpoint that confirmTwoFactor uses.
     */
    fun getConfirmationStatus(magicToken: String, callback: Callback<ConfirmationResponse>)
    fun login(
        email: String,
        password: String,
        verificationParameters: VerificationParameters?,
        callback: LoginResponseCallback,
    )

    fun resetPassword(email: String, callback: Callback<PostReply>)
    /**
     * Unlike login, this sends no verification parameters.
     */
    fun silentLogin(email: String, password: String, callback: LoginResponseCallback)
    fun socialCreateAccount(token: String?, network: String?, emailNewsletterOptin: Boolean)
    fun socialLogin(
        token: String?,
        network: String?,
        email: String?,
        verificationParameters: VerificationParameters?,
    )

    /**
     * Runs on the calling thread. A non-null oldToken that no longer matches the current token
     * skips the refresh, because the token has already been replaced.
     */
    fun synchronousRefreshAccessToken(oldToken: String?)

    fun getCurrentToken(): String?

    /**
     * Second step of a two-factor login: the result is posted as a VerifyTwoFactorCodeEvent.
     */
    fun verifyTwoFactorCodeForLogin(requestId: String, verificationCode: VerificationCode)

    /**
     * Asks for a new code of a two-factor login: the result is posted as a ResendVerificationCodeEvent.
     */
    fun resendCodeForTwoFactorLogin(requestId: String, verificationParameters: VerificationParameters?)
}
