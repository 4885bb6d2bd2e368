/*
 * Base class for protocol messages. It writes the header shared by every request into a new
 * JSONObject: type, version, three transaction ids, the counter and the optional requestor URL.
 * Subclasses extend that object through super.getJson().
 */
package app.message

import atd.events.MessageType
import atd.json.JsonProvider
import atd.protocol.MessageField
import atd.transaction.TransactionIdentifiers
import atd.strings.StringDecryptor
import org.json.JSONObject
import java.util.Locale

internal abstract class MessageBase(
    val messageType: MessageType,
    val transactionIds: TransactionIdentifiers,
    val messageVersion: String?,
    val requestorAppUrl: String?,
) : JsonProvider {

    /**
     * This is read on every getJson call, so set it before serialising. It is formatted with
     * Locale.ROOT so the output does not depend on the device locale.
     */
    var sdkCounter: Int = 0

    override fun getJson(): JSONObject = JSONObject().apply {
        put(MessageField.MESSAGE_TYPE.value, messageType.value)
        put(MessageField.MESSAGE_VERSION.value, messageVersion)
        put(MessageField.THREEDS_SERVER_TRANSACTION_ID.value, transactionIds.threeDsServerTransactionId)
        put(MessageField.ACS_TRANSACTION_ID.value, transactionIds.acsTransactionId)
        put(MessageField.SDK_TRANSACTION_ID.value, transactionIds.sdkTransactionId)
        put(
            MessageField.SDK_COUNTER_A_TO_S.value,
            String.format(Locale.ROOT, StringDecryptor.decrypt(-900879330049124L), sdkCounter)
        )
        putOpt(MessageField.THREEDS_REQUESTOR_APP_URL.value, requestorAppUrl)
    }

    abstract fun isChallenge(): Boolean
}
