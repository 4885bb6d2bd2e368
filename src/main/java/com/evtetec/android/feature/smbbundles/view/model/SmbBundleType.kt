/*
 * Names the two bundle tiers; each type string equals its constant name.
 */
package com.evtetec.android.feature.smbbundles.view.model

enum class SmbBundleType(val type: String) {
    BASIC("BASIC"),
    PLUS("PLUS")
}
