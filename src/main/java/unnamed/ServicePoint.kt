/*
 * Holds a service point's code, company and address, with an optional distance defaulting to null.
 */
package unnamed

data class ServicePoint(
    val code: String,
    val company: String,
    val address: String,
    val distance: String? = null,
)
