/*
 * Maps lower-case theme strings to constants; fromString compares case-sensitively and returns
 * null for null or unmatched input.
 */
package com.evtetec.android.core.datamodel

enum class SystemMessageTheme(val value: String) {
    BRENGER("brenger"),
    POSTNL("postnl"),
    BPOST("bpost"),
    DHLNL("dhl-nl"),
    ;

    companion object {
        fun fromString(stringValue: String?): SystemMessageTheme? =
            entries.firstOrNull { it.value == stringValue }
    }
}
