/*
 * Optional title, subtitle and Long value, each defaulting to null when omitted.
 */
package unnamed

data class SellerPaymentsItem(
	val title: String? = null,
	val subtitle: String? = null,
	val value: Long? = null
)
