package nl.brisabex.android.intentdata

import android.net.Uri
import android.os.Bundle
import java.io.Serializable

/**
 * The account to activate and its code, from an account activation link; handed to the home
 * page, which activates the account.
 */
data class AccountActivationData(
    val userId: String?,
    val activationCode: String?
) : Serializable {

    fun isValid(): Boolean = !userId.isNullOrEmpty() && !activationCode.isNullOrEmpty()

    fun toBundle() = Bundle().apply {
        putSerializable(BUNDLE_TAG, this@AccountActivationData)
    }

    companion object {
        @JvmField
        val BUNDLE_TAG: String = AccountActivationData::class.java.simpleName

        private const val USER_ID = "userId"
        private const val ACTIVATION_CODE = "activationCode"

        fun forUri(uri: Uri) = AccountActivationData(
            userId = uri.getQueryParameter(USER_ID),
            activationCode = uri.getQueryParameter(ACTIVATION_CODE)
        )
    }
}
