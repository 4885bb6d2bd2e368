/*
 * Bundles an optional header, themed search groups and ad placements, each defaulting to null.
 */
package unnamed

data class ThemeLandingPage(
    val header: ThemeHeader? = null,
    val groups: List<ThemedSearchGroup>? = null,
    val nativeAdvertisements: AdvertisementPlacements? = null,
)
