package unnamed

import android.content.Context
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import org.json.JSONObject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the JSON
 * client of the study's video endpoint (the screen recorder's merge and process calls). It sends the body
 * to the endpoint's path with Volley and hands the answer or the error to the callback.
 */
class ApiClient(context: Context, private val baseUrl: String, private val log: RemoteLogger) {
    private val queue = Volley.newRequestQueue(context.applicationContext)

    fun request(method: Int, path: String, body: JSONObject?, callback: (JSONObject?, VolleyError?) -> Unit) {
        val url = baseUrl.trimEnd('/') + "/" + path
        log.logDebug("ApiClient", "Request $url")
        queue.add(JsonObjectRequest(method, url, body, { response -> callback(response, null) },
            { error -> callback(null, error) }))
    }
}
