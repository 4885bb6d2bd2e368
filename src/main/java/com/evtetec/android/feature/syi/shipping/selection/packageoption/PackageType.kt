/*
 * Three package sizes, each tied to a one-letter id.
 */
package com.evtetec.android.feature.syi.shipping.selection.packageoption

internal enum class PackageType(val id: String) {
    SMALL_PACKAGE("S"),
    MEDIUM_PACKAGE("M"),
    LARGE_PACKAGE("L")
}
