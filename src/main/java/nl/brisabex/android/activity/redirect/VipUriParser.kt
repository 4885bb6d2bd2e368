/*
 * Splits a link into a result: the ad id from its last path segment, plus the correlation_id and
 * page_location query values. For ".../title-m1234567?correlation_id=abc" that gives m1234567, abc
 * and null.
 */
package nl.brisabex.android.activity.redirect

import android.net.Uri
import com.evtetec.android.core.base.OpenForTesting

@OpenForTesting
open class VipUriParser(private val adIdParser: VipUriAdIdParser) {

    private fun parseCorrelationId(uri: Uri): String? = uri.getQueryParameter(CORRELATION_ID_KEY)

    private fun parsePageLocation(uri: Uri): String? = uri.getQueryParameter(PAGE_LOCATION_KEY)

    open fun parseUri(uri: Uri): VipUriParseResult {
        return VipUriParseResult(
            adIdParser(uri.lastPathSegment),
            parseCorrelationId(uri),
            parsePageLocation(uri),
        )
    }

    companion object {
        private const val CORRELATION_ID_KEY = "correlation_id"
        private const val PAGE_LOCATION_KEY = "page_location"
    }
}
