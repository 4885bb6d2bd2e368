/*
 * Builds an ERROR message. It adds the error code and description from errorType, two fixed text
 * fields and the optional detail to the shared MessageBase header.
 */
package app.message

import atd.events.ErrorType
import atd.events.MessageType
import atd.protocol.MessageField
import atd.transaction.TransactionIdentifiers
import atd.strings.StringDecryptor
import org.json.JSONObject

internal class ErrorMessageRequest(
    private val errorType: ErrorType,
    transactionIdentifiers: TransactionIdentifiers,
    private val errorDetail: String?,
    messageVersion: String?,
    requestorAppUrl: String?
) : MessageBase(
    MessageType.ERROR,
    transactionIdentifiers,
    messageVersion,
    requestorAppUrl
) {

    override fun getJson(): JSONObject = super.getJson().apply {
        put(MessageField.ERROR_CODE.value, errorType.errorCode)
        put(MessageField.ERROR_COMPONENT.value, StringDecryptor.decrypt(-900698941422692L))
        put(MessageField.ERROR_DESCRIPTION.value, errorType.errorDescription)
        put(MessageField.ERROR_MESSAGE_TYPE.value, StringDecryptor.decrypt(-900707531357284L))
        // In org.json, put with a null value removes the key, so a null errorDetail leaves this
        // field out.
        put(MessageField.ERROR_DETAIL.value, errorDetail)
    }

    override fun isChallenge(): Boolean = false
}
