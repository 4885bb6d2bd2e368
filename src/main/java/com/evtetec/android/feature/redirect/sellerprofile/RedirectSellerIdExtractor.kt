/*
 * Pulls a seller id from a link's path. It trims slashes at both ends, splits on "/", finds the
 * segment equal to the first seller-profile keyword path, and returns the segment after it. The
 * result is null when the keyword is missing or is the last segment.
 */
package com.evtetec.android.feature.redirect.sellerprofile

import com.evtetec.android.core.utils.indexOfOrNull

import java.net.URI

import nl.brisabex.android.activity.redirect.TenantRedirectPaths

class RedirectSellerIdExtractor {

    fun sellerIdOrNull(uri: URI): String? {
        // Strip leading and trailing slashes from the path
        val path = uri.path
        var indexFrom = 0
        var startFromEndOfString = false
        var indexTo = path.length - 1
        // Moves indexFrom past leading slashes. At the first non-slash it switches to moving
        // indexTo back past trailing slashes. Example: "/k/abc/" ends with indexFrom 1 and indexTo
        // 5, giving "k/abc". A path of only slashes ends with indexFrom past indexTo, which gives
        // an empty substring.
        while (indexFrom <= indexTo) {
            val currentChar = if (startFromEndOfString) path[indexTo] else path[indexFrom]
            val charEqualsSlash = currentChar == '/'

            if (!startFromEndOfString) {
                if (charEqualsSlash) {
                    indexFrom++
                } else {
                    startFromEndOfString = true
                }
            } else {
                if (charEqualsSlash) {
                    indexTo--
                } else {
                    break
                }
            }
        }

        val pathComponents = path
            .substring(indexFrom, indexTo + 1)
            .split("/")

        val sellerKeywordIndexOrNull: Int? = pathComponents.indexOfOrNull(TenantRedirectPaths.sellerProfileULink.paths.first())

        val sellerIdOrNull: String? = sellerKeywordIndexOrNull?.let {
            // getOrNull gives null when the keyword is the last component.
            pathComponents.getOrNull(it + 1)
        }

        return sellerIdOrNull
    }
}
