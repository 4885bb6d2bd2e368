/*
 * One search filter: an attribute key with its values, both optional.
 */
package nl.brisabex.android.nativead.model

class NativeAdSearchAttribute(
    val key: String? = "",
    val values: ArrayList<String>? = null
)
