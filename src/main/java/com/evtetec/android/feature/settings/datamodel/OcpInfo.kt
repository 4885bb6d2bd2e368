/*
 * Opt-in state in which a null optedIn counts as not opted in.
 */
package com.evtetec.android.feature.settings.datamodel

data class OcpInfo(
    var optedIn: Boolean? = false,
    var blocked: Boolean? = false,
    var details: String? = null
) {
    val isOptedIn: Boolean
        get() = optedIn ?: false
}
