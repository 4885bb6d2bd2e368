/*
 * Holds the bundle list and free-category flag the bundles screen renders.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

data class BundlesViewState(
    val bundles: List<SyiBundle>?,
    val isFreeCategory: Boolean? = true
)
