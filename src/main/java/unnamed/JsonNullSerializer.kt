/*
 * Maps the JSON null literal to and from the JsonNull singleton, and makes decoding fail on any
 * other value.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException

/**
 * Singleton object that serializes [JsonNull] type.
 */
@ufc
object JsonNullSerializer : hx7<JsonNull> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonNull", z9e.b)

    override fun deserialize(decoder: co3): JsonNull {
        lp7.verify(decoder)
        // A true not-null mark means the input holds some other value, so decoding fails here
        // before decodeNull consumes the literal.
        if (decoder.decodeNotNullMark()) throw JsonDecodingException("Expected 'null' literal")
        decoder.decodeNull()
        return JsonNull
    }

    override fun serialize(encoder: sn4, value: JsonNull) {
        lp7.verify(encoder)
        encoder.encodeNull()
    }
}
