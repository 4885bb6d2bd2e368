package unnamed

import com.evtetec.android.core.networking.mpapi.NewApiError
import com.evtetec.android.core.networking.parseBffError
import com.evtetec.android.core.networking.parseCapiError
import okhttp3.ResponseBody

/**
 * Named entry to the error body parsers of NetworkErrorsUtils, for Java and for calls through the
 * object's name.
 */
object BffErrorParser {

    /**
     * The body as a BFF error, or null when it can't be parsed.
     */
    @JvmStatic
    fun parseBffError(body: ResponseBody): NewApiError? = body.parseBffError()

    /**
     * The message of a CAPI error body, or the fallback error text.
     */
    @JvmStatic
    fun parseCapiError(body: ResponseBody?): String = body.parseCapiError()
}
