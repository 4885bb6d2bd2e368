/*
 * Builds an Intent that opens a dynamic feature module and carries a theme id as an extra.
 */
package unnamed

import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation
import android.content.Intent

object ThemeLandingActions : KoinComponent {
    const val THEME_ID = "themeId"
    private const val ACTION = "horizon.action.themelanding.open"

    fun getLaunchIntent(themeId: String): Intent {
        // Navigation is fetched from Koin on each call, so Koin must be started first.
        val navigation = getKoin().get<DynamicFeatureModuleNavigation>()
        return navigation.openDynamicModule(
            "themelanding",
            ACTION,
        ).apply {
            putExtra(THEME_ID, themeId)
        }
    }
}
