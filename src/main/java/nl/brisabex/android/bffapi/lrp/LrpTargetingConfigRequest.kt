/*
 * Holds targeting parameters: positions, optional search filters, and string-keyed attribute value
 * lists.
 */
package nl.brisabex.android.bffapi.lrp

data class LrpTargetingConfigRequest(
    val positions: String,
    val postcode: String?,
    val q: String?,
    val searchCategoryId: Int?,
    val sellerId: String?,
    val attr: Map<String, ArrayList<String>>
)
