/*
 * Parameters for requesting native ads: page requests, an optional search, a theme and user
 * segments.
 */
package nl.brisabex.android.nativead.model

class NativeAdvertisementRequest(
    val pageRequests: List<PageRequest>? = null,
    val searchRequest: NativeAdSearchRequest? = null,
    val themeId: String? = null,
    val userSegments: List<String>? = null
)
