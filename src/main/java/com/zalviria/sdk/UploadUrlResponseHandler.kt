/*
 * Handles the reply to a request for an upload URL for one video file, then uploads the file to
 * that URL. Every failure path (a request error, a missing or non-string URL, or an upload error)
 * logs the case and calls retry on the owning UploadOperation. A successful upload tries to delete
 * the file, sets active and reports success to the queue manager.
 */
package com.zalviria.sdk

import com.android.volley.VolleyError
import java.io.File
import org.json.JSONObject
import unnamed.UploadOperation

internal class UploadUrlResponseHandler(
    private val uploadOperation: UploadOperation,
    private val videoFile: File
) : (JSONObject?, VolleyError?) -> Unit {

    override fun invoke(json: JSONObject?, error: VolleyError?) {
        if (error != null) {
            val jsonString = json?.toString() ?: ""
            // A missing network response is logged as status code 0, and a null body is logged as
            // an empty string.
            val statusCode = error.networkResponse?.statusCode ?: 0
            uploadOperation.log.logError("UploadS3Operation", "L15E010", "Response: request upload url error: " + videoFile.name + " connection " + uploadOperation.connectivityUtils.getConnection() + " retries: " + uploadOperation.retryCount + " statusCode: " + statusCode + " json: " + jsonString)
            uploadOperation.retry()
        } else {
            // The URL is read from the description field; a value that is absent or not a String
            // takes the else branch below.
            val uploadUrl = json?.opt("description") as? String
            if (uploadUrl != null) {
                uploadOperation.log.logInfo("UploadS3Operation", "L15E014", "Uploading file: " + videoFile.name + " url: " + uploadUrl)

                // The file is sent with a video/webm content type, and the result comes back
                // through the trailing lambda.
                uploadOperation.uploader.upload(
                    uploadUrl = uploadUrl,
                    headers = mapOf(
                        "Content-Type" to "video/webm"
                    ),
                    file = videoFile
                ) { uploadError ->
                    if (uploadError != null) {
                        val statusCode = uploadError.networkResponse?.statusCode ?: 0
                        uploadOperation.log.logError("UploadS3Operation", "L77E0502", "Response: error uploading video: " + videoFile.name + " statusCode: " + statusCode + " networkTimeMs: " + uploadError.networkTimeMs + " retries: " + uploadOperation.retryCount + " connection: " + uploadOperation.connectivityUtils.getConnection() + " " + uploadError.networkResponse)
                        uploadOperation.retry()
                    } else {
                        uploadOperation.log.logInfo("UploadS3Operation", "L15E018", "Uploading file: " + videoFile.name + " finished successfully")
                        // A failed or throwing delete only logs a warning; success is still
                        // reported below.
                        try {
                            val result = uploadOperation.file.delete()
                            if (!result) {
                                uploadOperation.log.logWarning("UploadS3Operation", "L15E017", "Error deleting video file: " + uploadOperation.file.path)
                            }
                        } catch (e: Exception) {
                            uploadOperation.log.logWarning("UploadS3Operation", "L15E017", "Error deleting video file: " + uploadOperation.file.path + " exception: " + e.message)
                        }
                        uploadOperation.active = true
                        // The queue manager hears of the success only after the delete attempt.
                        uploadOperation.queueManager.onRequestSuccess(uploadOperation)
                    }
                }
            } else {
                uploadOperation.log.logError("UploadS3Operation", "L15E011", "Response: error upload url is nil: " + videoFile.name + " retries: " + uploadOperation.retryCount)
                uploadOperation.retry()
            }
        }
    }
}
