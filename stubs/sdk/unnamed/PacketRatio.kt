package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the ratio
 * ping that the welcome intercept queues on the SDK's queue (`UZQueueManager`) when a study is shown: a GET
 * of `url` with the tracking parameters as its query; a failure is retried by the queue.
 */
class PacketRatio @Inject constructor(private val queueManager: UZQueueManager) : Operation {
    var url: String = ""
    var params: TrackingParams? = null

    override fun execute() {
        try {
            val connection = URL(if (params == null) url else "$url?$params").openConnection() as HttpURLConnection
            val status = connection.responseCode
            connection.disconnect()
            if (status in 200..299) queueManager.onRequestSuccess(this)
            else queueManager.scheduleRetry(this, "status $status")
        } catch (e: IOException) {
            queueManager.scheduleRetry(this, e.toString())
        }
    }
}
