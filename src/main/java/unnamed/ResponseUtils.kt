package unnamed

import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Reads a Retrofit response's status: a 2xx, or a 304 Not Modified, counts as an answer to use.
 */
object ResponseUtils {
    @JvmStatic
    fun isSuccessfulOrNotModified(response: Response<*>): Boolean =
        response.isSuccessful || response.code() == HttpURLConnection.HTTP_NOT_MODIFIED
}
