/*
 * Builds the theme landing launch intent. It asks the Koin-provided DynamicFeatureModuleNavigation
 * for an intent to the "themelanding" module with ACTION, then attaches the theme id under
 * THEME_ID.
 */
package com.evtetec.android.core.navigation.feature.themelanding

import android.content.Intent
import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationActionsThemeLanding : KoinComponent {
    private const val ACTION = "horizon.action.themelanding.open"

    fun getLaunchIntent(themeId: String): Intent {
        // get() resolves from Koin on every call, so Koin must already be started with a
        // DynamicFeatureModuleNavigation binding.
        return get<DynamicFeatureModuleNavigation>().openDynamicModule("themelanding", ACTION).apply {
            putExtra(THEME_ID, themeId)
        }
    }

    const val THEME_ID = "themeId"
}
