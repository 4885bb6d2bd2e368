/*
 * Chooses how to open the alert center from a remote A/B flag, resolving ModuleConfig through Koin
 * on every call. Enrolled users are routed through a dynamic feature module, and everyone else
 * gets a plain package-scoped intent.
 */
package com.evtetec.android.core.navigation.feature.alertcenter

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.config.ModuleConfig
import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

const val ALERTS_CENTER_ACTION = "horizon.action.alertscenter.open"
const val ALERTS_CENTER_COMPOSE_ACTION = "horizon.action.alertscentercompose.open"

object NavigationActionsAlertCenter : KoinComponent {

    /**
     * Open the alert center.
     */
    @JvmStatic
    fun openAlertsCenter(): Intent =
        if (get<ModuleConfig>().isAlertCenterInComposeEnabled()) {
            // Hands the module name plus both the Compose and classic actions to
            // DynamicFeatureModuleNavigation, which builds the returned intent.
            get<DynamicFeatureModuleNavigation>().openDynamicModule(
                "alertscentercompose",
                ALERTS_CENTER_COMPOSE_ACTION,
                ALERTS_CENTER_ACTION,
            )
        } else {
            Intent(ALERTS_CENTER_ACTION)
                .setPackage(NavigationActions.packageName)
        }
}
