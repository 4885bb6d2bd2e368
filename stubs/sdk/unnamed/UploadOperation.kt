package unnamed

import android.os.Handler
import android.os.Looper
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.zalviria.sdk.UploadUrlResponseHandler
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the upload of
 * one recorded clip, queued by the screen recorder and awaited by the task's merge (`MergeS3Operation`). It asks
 * the study's video endpoint for an upload URL (the answer goes to `UploadUrlResponseHandler`), which PUTs the
 * clip there with `uploader`; the handler marks the operation done or retries it.
 */
class UploadOperation(
    queueManager: UZQueueManager,
    val apiClient: ApiClient,
    val params: Map<String, Any>,
    val file: File,
    log: RemoteLogger,
    connectivityUtils: ConnectivityUtils
) : BaseOperation(queueManager, log, connectivityUtils) {

    val uploader = Uploader()

    override fun getOperationName(): String = "UploadS3Operation"

    override fun execute() {
        val body = JSONObject(params).put("fileName", file.name)
        apiClient.request(Request.Method.POST, "upload-url", body, UploadUrlResponseHandler(this, file))
    }

    /** PUTs a file to a URL off the main thread; the callback gets null or the error, on the main thread. */
    class Uploader {
        fun upload(uploadUrl: String, headers: Map<String, String>, file: File, callback: (VolleyError?) -> Unit) {
            Thread {
                val error = try {
                    val connection = URL(uploadUrl).openConnection() as HttpURLConnection
                    connection.requestMethod = "PUT"
                    connection.doOutput = true
                    headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                    file.inputStream().use { input -> connection.outputStream.use { input.copyTo(it) } }
                    val status = connection.responseCode
                    connection.disconnect()
                    if (status in 200..299) null
                    else VolleyError(NetworkResponse(status, ByteArray(0), false, 0L, emptyList()))
                } catch (e: IOException) {
                    VolleyError(e)
                }
                Handler(Looper.getMainLooper()).post { callback(error) }
            }.start()
        }
    }
}
