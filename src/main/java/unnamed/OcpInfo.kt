/*
 * Holds mutable opt-in and blocked flags plus optional details text.
 */
package unnamed

data class OcpInfo(
    var optedIn: Boolean? = false,
    var blocked: Boolean? = false,
    var details: String? = null,
) {
    /**
     * A null optedIn reads as false.
     */
    fun isOptedIn() = optedIn ?: false
}
