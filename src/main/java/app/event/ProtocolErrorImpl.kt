/*
 * Carries a protocol error's SDK transaction id, error message and additional details, and returns
 * each one unchanged from the ProtocolErrorEvent getters.
 */
package app.event

import atd.strings.StringDecryptor
import com.adyen.threeds2.ErrorMessage
import com.adyen.threeds2.ProtocolErrorEvent

internal class ProtocolErrorImpl(
    private val sdkTransactionId: String?,
    private val errorMessage: ErrorMessage,
    private val additionalDetails: String,
) : ProtocolErrorEvent {

    override fun getAdditionalDetails() = additionalDetails

    override fun getErrorMessage() = errorMessage

    override fun getSDKTransactionID() = sdkTransactionId

    /**
     * A null transaction id is joined in as the text "null". trimIndent then strips the
     * indentation that all lines of the joined text share.
     */
    override fun toString(): String =
        (StringDecryptor.decrypt(-925708535987300L) + sdkTransactionId +
            StringDecryptor.decrypt(-925901809515620L) + errorMessage +
            StringDecryptor.decrypt(-926022068599908L)).trimIndent()
}
