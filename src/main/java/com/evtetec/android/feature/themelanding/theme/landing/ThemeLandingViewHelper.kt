/*
 * Builds the landing page list by interleaving theme groups with native ads. getThemePageItems
 * turns the ad payload into 0-based positions and wrapped ads, paired by index, then places each
 * ad after as many groups as its position says. Invalid ad data or an out-of-range position yields
 * the groups without ads.
 */
package com.evtetec.android.feature.themelanding.theme.landing

import com.evtetec.android.feature.themelanding.theme.model.NativeThemeAdvertisements
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem

class ThemeLandingViewHelper {

    private fun getThemeNativeAdvertisements(
        nativeAdvertisements: NativeThemeAdvertisements?,
    ): Pair<List<Int>, List<ThemeItem.ThemeNativeAdvertisement>> {
        if (nativeAdvertisements == null) return Pair(listOf(), listOf())

        // Server positions are taken as 1-based, and subtracting 1 makes each one the number of
        // groups that come before the ad.
        val adPositions = nativeAdvertisements.positions?.map { it - 1 } ?: return Pair(listOf(), listOf())
        val advertisements = nativeAdvertisements.advertisements ?: return Pair(listOf(), listOf())

        // having one supported media type is enough
        advertisements.firstOrNull { SUPPORTED_MEDIA_TYPES.contains(it.media?.type) }
            ?: return Pair(listOf(), listOf())

        // Positions and ads are matched by index, so a count mismatch drops all ads.
        if (advertisements.size != adPositions.size) return Pair(listOf(), listOf())

        val nativeThemeAdvertisements = advertisements.map { advertisement -> ThemeItem.ThemeNativeAdvertisement(advertisement) }

        return Pair(adPositions, nativeThemeAdvertisements)
    }

    private fun orderThemeGroupsAndNativeAds(
        nativeThemeAdvertisements: List<ThemeItem.ThemeNativeAdvertisement>,
        adPositions: List<Int>,
        themeGroups: List<ThemeItem.ThemeGroup>,
    ): List<ThemeItem> {
        if (adPositions.isEmpty()) {
            return themeGroups
        }

        var index = 0
        val adPositionMin = adPositions[0]
        val adPositionMax = adPositions[adPositions.size - 1]

        // Only the first and last entries are checked, so positions are treated as ascending. A
        // position equal to the group count places the ad after the last group.
        if (adPositionMin < 0 || adPositionMax > themeGroups.size) {
            return themeGroups
        }

        val orderedThemeGroupsAndNativeAds = mutableListOf<ThemeItem>()

        // An ad whose shifted position is 0 comes before the first group.
        val leadingNativeAdPosition = adPositions.indexOf(0)
        if (leadingNativeAdPosition >= 0) {
            orderedThemeGroupsAndNativeAds += nativeThemeAdvertisements[leadingNativeAdPosition]
        }

        // Example: positions 0 and 2 with groups A, B, C give ad0, A, B, ad1, C.
        themeGroups.forEach { themeGroup ->
            index++

            orderedThemeGroupsAndNativeAds += themeGroup

            // indexOf returns the first match, so when two ads share a position only the first is
            // shown.
            val themeNativeAdPosition = adPositions.indexOf(index)
            if (themeNativeAdPosition >= 0) {
                orderedThemeGroupsAndNativeAds += nativeThemeAdvertisements[themeNativeAdPosition]
            }
        }

        return orderedThemeGroupsAndNativeAds
    }

    fun getThemePageItems(
        themeGroups: List<ThemeItem.ThemeGroup>,
        nativeAdvertisements: NativeThemeAdvertisements?,
    ): List<ThemeItem> {
        val (positions, nativeThemeAdvertisements) = getThemeNativeAdvertisements(nativeAdvertisements)

        return orderThemeGroupsAndNativeAds(nativeThemeAdvertisements, positions, themeGroups)
    }
    companion object {

        private val SUPPORTED_MEDIA_TYPES = listOf("image")
    }
}
