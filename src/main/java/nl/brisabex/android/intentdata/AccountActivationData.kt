package nl.brisabex.android.intentdata

import android.net.Uri
import android.os.Bundle
import java.io.Serializable

/**
 * The user id and activation code of an account activation link, handed to the home page under
 * [BUNDLE_TAG] and sent to identity/v2/activate.
 */
data class AccountActivationData(
    val userId: String?,
    val activationCode: String?,
) : Serializable {

    /**
     * Only data with both values can activate an account.
     */
    fun isValid(): Boolean = !userId.isNullOrBlank() && !activationCode.isNullOrBlank()

    fun toBundle() = Bundle().apply {
        putSerializable(BUNDLE_TAG, this@AccountActivationData)
    }

    companion object {
        @JvmField
        val BUNDLE_TAG: String = AccountActivationData::class.java.simpleName

        private const val USER_ID = "userId"
        private const val ACTIVATION_CODE = "activationCode"

        /**
         * A query parameter absent from the uri becomes null; [isValid] tells.
         */
        @JvmStatic
        fun forUri(uri: Uri) = AccountActivationData(
            userId = uri.getQueryParameter(USER_ID),
            activationCode = uri.getQueryParameter(ACTIVATION_CODE),
        )
    }
}
