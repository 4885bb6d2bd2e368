/*
 * Wraps a nullable list of theme categories that defaults to empty.
 */
package com.evtetec.android.feature.themelanding.theme.model

class ThemeCategories(
    val themeCategories: List<ThemeCategory>? = emptyList(),
)
