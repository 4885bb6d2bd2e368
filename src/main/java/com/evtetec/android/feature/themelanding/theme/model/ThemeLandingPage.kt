/*
 * Bundles an optional header, group list and native ads; every part defaults to null.
 */
package com.evtetec.android.feature.themelanding.theme.model

data class ThemeLandingPage(
    val header: ThemeItem.ThemeHeader? = null,
    val groups: List<ThemeItem.ThemeGroup>? = null,
    val nativeAdvertisements: NativeThemeAdvertisements? = null,
)
