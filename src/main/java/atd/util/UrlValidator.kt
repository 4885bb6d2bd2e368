@file:JvmName("UrlValidator")

package atd.util

import android.net.Uri

/**
 * Utility functions to check the format of a URL. When an invalid URL is given, these functions will
 * return false.
 *
 * isValidUrl and isHttpUrl don't always detect all URLs, but detects commonly used URLs.
 */
fun isValidUrl(url: String?): Boolean {
    if (url == null) {
        return false
    }
    val u = Uri.parse(url)
    // Both the scheme and the host must be non-blank, so a relative path such as "/pay" parses
    // without a scheme and returns false.
    return !(u.scheme == null || u.scheme.isNullOrBlank() || u.host == null || u.host.isNullOrBlank())
}

fun isHttpUrl(url: String?): Boolean {
    if (url == null) {
        return false
    }

    val scheme = Uri.parse(url).scheme
    // Only the exact lowercase strings match, and the host is not checked, so this can pass where
    // isValidUrl fails.
    return "https" == scheme || "http" == scheme
}
