/*
 * Holds the OCP opt-in and blocked flags and an optional details string.
 */
package nl.brisabex.android.settings

data class OcpInfo(var optedIn: Boolean? = false,
                   var blocked: Boolean? = false,
                   var details: String? = null)
