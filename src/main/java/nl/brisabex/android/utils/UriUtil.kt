/*
 * Rebuilds a URI with a new scheme, turning its first path segment into the authority and dropping
 * the original host.
 */
package nl.brisabex.android.utils

import android.net.Uri

fun Uri.removeHostAndReplaceScheme(newScheme: String): Uri {

    if (pathSegments.size < 1) {
        return Uri.Builder().scheme(newScheme).build()
    }

    val host = pathSegments.first()
    val remainingPart = pathSegments.subList(1, pathSegments.size)

    return Uri.Builder()
        .scheme(newScheme)
        .authority(host)
        .appendEncodedPath(remainingPart.joinToString("/"))
        .build()
}
