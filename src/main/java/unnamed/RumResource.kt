package unnamed

import com.datadog.android.Datadog
import com.datadog.android.rum.resource.RumResourceInputStream
import java.io.InputStream

/**
 * Decorates an [InputStream] to track a RUM Resource event.
 *
 * @param url the URL for this resource
 * @param sdkCore the SDK instance to send the event to (will use default instance by default)
 *
 * @return a decorated input stream to monitor a RUM Resource
 */
fun InputStream.asRumResource(
    url: String,
    sdkCore: SdkCore = Datadog.getInstance()
): InputStream {
    // Reads must go through the returned wrapper. Reading the receiver directly bypasses the
    // tracking.
    return RumResourceInputStream(this, url, sdkCore)
}
