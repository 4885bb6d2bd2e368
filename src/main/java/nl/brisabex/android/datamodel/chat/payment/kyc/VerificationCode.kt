/*
 * Serializable pair of a verification code string, empty by default, and optional verification
 * parameters.
 */
package nl.brisabex.android.datamodel.chat.payment.kyc

import java.io.Serializable

import com.evtetec.android.core.datamodel.twofactor.VerificationParameters

class VerificationCode(
        val verificationCode: String = "",
        val verificationParameters: VerificationParameters? = null
) : Serializable
