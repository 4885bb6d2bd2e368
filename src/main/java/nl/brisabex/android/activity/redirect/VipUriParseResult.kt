/*
 * Values read from a link; success means an ad id was found.
 */
package nl.brisabex.android.activity.redirect

data class VipUriParseResult(
    val adId: String?,
    val correlationId: String?,
    val pageLocation: String?,
) {
    val successful: Boolean
        get() = adId != null
}
