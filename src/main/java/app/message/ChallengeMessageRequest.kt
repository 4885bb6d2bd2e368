/*
 * Builds the JSON for a challenge request. It starts from the MessageBase header, then adds
 * challenge data, whitelisting data and every registered message extension. The constructor
 * registers one extension only when messageVersion matches V2_2_0, and getJson serialises each map
 * entry into an array. An out-of-band challenge field is treated differently from other challenge
 * data for versions V2_1_0 and V2_2_0.
 */
package app.message

import app.challenge.JsonField
import app.challenge.OobChallengeField
import atd.events.MessageType
import atd.json.JsonMerger
import atd.protocol.MessageField
import atd.transaction.TransactionIdentifiers
import atd.strings.StringDecryptor
import com.adyen.threeds2.internal.d
import org.json.JSONArray
import org.json.JSONObject

internal class ChallengeMessageRequest @JvmOverloads constructor(
    transactionIdentifiers: TransactionIdentifiers,
    requestorAppUrl: String? = null,
    messageVersion: String? = null,
    val challengeData: JsonField<*>? = null,
    private val whitelistingData: String? = null
) : MessageBase(MessageType.CHALLENGE_REQUEST, transactionIdentifiers, messageVersion, requestorAppUrl) {

    /**
     * This must stay above init, because property initialisers and init blocks run in source
     * order. Entries share fixed keys, so a repeated put replaces an entry instead of adding a
     * second one.
     */
    private val extensions = mutableMapOf<String, MessageExtension>()

    init {
        // 2.2.0 requests always carry the challenge message extension
        if (isVersion(d.V2_2_0)) {
            extensions[StringDecryptor.decrypt(-899230062607460L)] = createChallengeExtension()
        }
    }

    override fun getJson(): JSONObject = super.getJson().let { superJson ->
        (challengeData?.let {
            when (it) {
                is OobChallengeField -> {
                    // For V2_1_0 and V2_2_0, only a single flag is added instead of the field's
                    // own JSON. Any other version merges that JSON in as for non-OOB data.
                    if (isVersion(d.V2_1_0) || isVersion(d.V2_2_0)) {
                        superJson.put(StringDecryptor.decrypt(-899294487116900L), OobChallengeField.OOB_ENABLED)
                    } else {
                        JsonMerger.merge(superJson, it.json)
                    }
                }
                else -> JsonMerger.merge(superJson, it.json)
            }
        } ?: superJson).apply {
            // putOpt skips the entry when whitelistingData is null.
            putOpt(MessageField.WHITELISTING_DATA_ENTRY.value, whitelistingData)
            // The extension key is written only when at least one extension exists, so an empty
            // array never appears.
            JSONArray().apply {
                extensions.entries.forEach { put(it.value.toJson()) }
            }.takeIf { it.length() != 0 }?.let { put(MessageField.MESSAGE_EXTENSION.value, it) }
        }
    }

    override fun isChallenge(): Boolean = true

    private fun isVersion(version: d) = messageVersion == version.c()

    /**
     * The default is evaluated during init, after challengeData is set. Non-OOB challenge data
     * therefore gives null for both OOB values.
     */
    private fun createChallengeExtension(oobField: OobChallengeField? = challengeData?.let { it as? OobChallengeField }) =
        JSONObject().apply {
            put(StringDecryptor.decrypt(-899865717767268L), StringDecryptor.decrypt(-899921552342116L))
            put(StringDecryptor.decrypt(-899934437244004L), oobField?.oobContinue)
            put(StringDecryptor.decrypt(-899985976851556L), oobField?.appStatus)
        }.let {
            MessageExtension(
                StringDecryptor.decrypt(-900041811426404L),
                StringDecryptor.decrypt(-900080466132068L),
                false,
                JSONObject().apply {
                    put(MessageField.MESSAGE_EXTENSION_VERSION.value, StringDecryptor.decrypt(-900144890641508L))
                    put(MessageField.MESSAGE_EXTENSION_CHALLENGE_DATA.value, it)
                }
            )
        }
}
