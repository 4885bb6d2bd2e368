/*
 * Builds a login Confirmation from the type, key and magic_token query parameters of a Uri, and
 * packs the whole object into a Bundle as a Serializable.
 */
package nl.brisabex.android.intentdata

import android.net.Uri
import android.os.Bundle

import com.evtetec.android.core.datamodel.login.confirmation.Confirmation

import java.io.Serializable

data class TwoFactorConfirmationData(
    val confirmation: Confirmation
) : Serializable {

    fun toBundle() = Bundle().apply {
        // The object is stored under BUNDLE_TAG, so readers must look it up with that key.
        putSerializable(BUNDLE_TAG, this@TwoFactorConfirmationData)
    }

    companion object {
        @JvmField
        val BUNDLE_TAG: String = TwoFactorConfirmationData::class.java.simpleName

        private const val TYPE = "type"
        private const val KEY = "key"
        private const val MAGIC_TOKEN = "magic_token"

        /**
         * getQueryParameter returns null for an absent name, so a missing parameter reaches
         * Confirmation as null.
         */
        fun forUri(uri: Uri) = TwoFactorConfirmationData(
            Confirmation(
                type = uri.getQueryParameter(TYPE),
                key = uri.getQueryParameter(KEY),
                magicToken = uri.getQueryParameter(MAGIC_TOKEN)
            )
        )
    }
}
