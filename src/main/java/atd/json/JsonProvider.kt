package atd.json

import org.json.JSONException
import org.json.JSONObject

/**
 * Contract for objects that construct a JSON object
 */
internal interface JsonProvider {
    /**
     * Implementations may throw JSONException while building the object, so callers must handle
     * it.
     */
    @get:Throws(JSONException::class)
    val json: JSONObject
}
