/*
 * Carries the inputs for an ad targeting configuration lookup; attr defaults to an empty map.
 */
package nl.brisabex.android.bffapi.vip

data class AdTargetingConfigRequest(
    val positions: String,
    val adUrn: String?,
    val postcode: String?,
    val sellerId: String?,
    val attr: Map<String, ArrayList<String>> = emptyMap(),
)
