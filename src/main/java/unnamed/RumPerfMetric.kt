package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * Holds min, max and average as required values; metricMax is optional and defaults to null.
 */
data class RumPerfMetric(
    val min: Number,
    val max: Number,
    val average: Number,
    val metricMax: Number? = null,
) {
    /**
     * Serializes this object into a JsonElement.
     *
     * @return a JsonElement object containing the serialized data.
     */
    fun toJson(): JsonElement {
        val json = JsonObject()

        json.addProperty("min", min)
        json.addProperty("max", max)
        json.addProperty("average", average)
        // metric_max is written only when set, so a null metricMax leaves the key out and reads
        // back as null.
        metricMax?.let { json.addProperty("metric_max", it) }

        return json
    }

    companion object {
        /**
         * Converts a JSON string into a RumPerfMetric object.
         *
         * @param jsonString the JSON string to be parsed
         * @return a RumPerfMetric object
         * @throws com.google.gson.JsonParseException if the JSON string is not valid
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun fromJson(jsonString: String) =
            try {
                // asJsonObject throws IllegalStateException when the top-level value is not an
                // object, such as an array; it is rethrown as JsonParseException so callers only
                // need to catch one type.
                fromJsonObject(JsonParser.parseString(jsonString).asJsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type RumPerfMetric", e)
            }

        /**
         * Creates an instance of RumPerfMetric from a JsonObject.
         *
         * @param jsonObject The JsonObject to parse.
         * @return A new instance of RumPerfMetric.
         * @throws JsonParseException In case some property is missing or some property has wrong format
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun fromJsonObject(jsonObject: JsonObject) =
            try {
                // A missing key makes the lookup return null, so asNumber throws
                // NullPointerException, which is rethrown below as JsonParseException.
                val min = jsonObject["min"].asNumber
                val max = jsonObject["max"].asNumber
                val average = jsonObject["average"].asNumber
                // Unlike the other fields, a missing metric_max key yields null instead of
                // failing.
                val metricMax = jsonObject["metric_max"]?.asNumber
                RumPerfMetric(
                    min = min,
                    max = max,
                    average = average,
                    metricMax = metricMax,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type RumPerfMetric", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type RumPerfMetric", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type RumPerfMetric", e)
            }
    }
}
