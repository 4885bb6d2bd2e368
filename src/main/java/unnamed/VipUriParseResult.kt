package unnamed

/**
 * Parse result of a vip URI
 */
data class VipUriParseResult(
    val adId: String?,
    val correlationId: String?,
    val pageLocation: String?,
) {
    /**
     * Only adId decides success; correlationId and pageLocation may stay null.
     */
    val successful: Boolean
        get() = adId != null
}
