/*
 * Operation that waits until every attached upload operation reports active, then posts the user
 * properties to the merge or process endpoint and tells the queue manager on success. isReady
 * checks all files and logs while it is waiting. execute lists the file names for logging and
 * picks the URL from the videoQuestion flag. It retries on any error except 404, which it treats
 * as done.
 */
package com.zalviria.sdk

import com.android.volley.Request
import com.android.volley.VolleyError
import java.net.HttpURLConnection
import org.json.JSONObject
import unnamed.ApiClient
import unnamed.BaseOperation
import unnamed.ConnectivityUtils
import unnamed.RemoteLogger
import unnamed.UZQueueManager
import unnamed.UploadOperation

/**
 * Perform asynchronous merge operation for uploaded task videos
 */
class MergeS3Operation(
        queueManager: UZQueueManager, val apiClient: ApiClient, userProperties: Map<String, Any>,
        log: RemoteLogger, connectivityUtils: ConnectivityUtils
) : BaseOperation(queueManager, log, connectivityUtils) {
    val userProperties = userProperties
    /**
     * Upload operations this merge depends on; an empty list makes isReady true at once.
     */
    val files: ArrayList<UploadOperation> = ArrayList()

    override fun getOperationName(): String = "MergeS3Operation"

    override fun isReady(): Boolean {
        var success = true
        var operation: UploadOperation
        var fileUploaded: Boolean
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            operation = iterator.next()

            // If any file is not yet uploaded, we keep merge operation postponed
            fileUploaded = operation.active
            if (!fileUploaded) {
                success = false
            }
        }
        if (!success) {
            log.logInfo("MergeS3Operation", "L15E029", "Merge operation waiting for dependencies")
        }
        return success
    }

    override fun execute() {
        val local: MutableList<String> = ArrayList()
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val uploadOperation = iterator.next()
            local.add(uploadOperation.file.name)
        }
        log.logInfo("MergeS3Operation", "L15E022", "Merge operation do request for files: $local")
        var url = "merge"
        // The cast needs videoQuestion, when present, to be a Boolean; for example, true posts to
        // process, while absent or false posts to merge.
        if (userProperties.getOrDefault("videoQuestion", false) as Boolean)
            url = "process"

        apiClient.request(Request.Method.POST,
                url,
                JSONObject(userProperties)) { response: JSONObject?, error: VolleyError? ->
            if (error != null) {
                val responseText = if (response != null) response.toString() else ""
                // With no network response the status stays 0, so the error is retried like any
                // other non-404 error.
                val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else 0
                log.logError("MergeS3Operation", "L15E024", "Response: merge error: " + error.message + " connection: " + connectivityUtils.connection + " status: " + statusCode + " response: " + responseText)
                // A 404 falls through to the success path below, which marks this operation active
                // and notifies the queue.
                if (statusCode != HttpURLConnection.HTTP_NOT_FOUND) {
                    retry()
                    return@request
                }
            }
            log.logInfo("MergeS3Operation", "L15E025", "Task videos merged successfully")
            active = true
            queueManager.onRequestSuccess(this)
        }
    }


}
