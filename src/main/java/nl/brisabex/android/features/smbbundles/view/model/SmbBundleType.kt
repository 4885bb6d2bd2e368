/*
 * The two bundle tiers. The features view model turns each into a translated name.
 */
package nl.brisabex.android.features.smbbundles.view.model

enum class SmbBundleType(val type: String) {
    BASIC("BASIC"),
    PLUS("PLUS")
}
