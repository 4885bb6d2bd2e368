/*
 * Turns JSON primitives to and from JSON through the Json decoder and encoder. Decoding reads one
 * whole element and accepts it only if it is a primitive. Encoding hands JsonNull and literal
 * values to separate serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.JsonDecodingException

internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            PrimitiveKind.STRING,
        )

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val json = decoder.asJsonDecoder().decodeJsonElement()
        // Objects and arrays are rejected here with a JsonDecodingException at offset -1, carrying
        // the element's text.
        if (json !is JsonPrimitive) {
            throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had ${json::class}", json.toString())
        }
        return json
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        verify(encoder)
        // JsonNull goes to JsonNullSerializer. Every other value is cast to JsonLiteral, and the
        // cast throws ClassCastException for any other JsonPrimitive subtype.
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
