/*
 * Builds the Intent that opens the alerts center by asking the Koin-provided dynamic feature
 * module navigator for a module by name and action.
 */
package unnamed

import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationActionsAlertCenter : KoinComponent {

    @JvmStatic fun openAlertsCenter(): Intent {
        // Resolved through Koin on every call, so the binding must be registered first.
        val moduleNavigator = get<DynamicFeatureModuleNavigation>()
        return moduleNavigator.openDynamicModule("alertscentercompose", "horizon.action.alertscentercompose.open")
    }
}
