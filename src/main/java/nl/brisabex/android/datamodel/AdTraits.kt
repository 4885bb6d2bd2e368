/*
 * Lists ad traits, and each one carries a string key equal to its name.
 */
package nl.brisabex.android.datamodel

enum class AdTraits(val key: String) {
    EXTERNAL_REVIEWS("EXTERNAL_REVIEWS")
}
