package nl.brisabex.android.bffapi

import nl.brisabex.android.capi.Mapper
import nl.brisabex.android.mpapi.NewApiError
import okhttp3.ResponseBody

/**
 * Parses the bff error body as a `NewApiError` and returns its message or error description, if any.
 */
fun ResponseBody.parseBffError(): String? {
    // Any parse failure, including a non-JSON body, gives null instead of throwing.
    val error = try {
        Mapper.getSnakeCased()
            .readValue(byteStream(), NewApiError::class.java) as NewApiError
    } catch (ex: Exception) {
        null
    }

    return error?.run {
        // The message wins over the description. Empty or literal "null" strings count as absent.
        message?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true)
        } ?: errorDescription?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
    }
}
