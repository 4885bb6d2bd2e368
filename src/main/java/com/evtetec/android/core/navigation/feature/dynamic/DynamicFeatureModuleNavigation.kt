/*
 * Builds the navigation intent for a feature that may live in an on-demand Play split module, and
 * schedules background installs of selected modules. If the named module is installed,
 * openDynamicModule returns an explicit intent straight to the target action. Otherwise it returns
 * a loader intent carrying the module name, the target action and the fallback action as extras.
 * The Context and ModuleConfig come from Koin through get().
 */
package com.evtetec.android.core.navigation.feature.dynamic

import android.content.Intent
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.config.ModuleConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DynamicFeatureModuleNavigation internal constructor() : KoinComponent {

    fun deferredInstallModules() {
        val moduleConfig: ModuleConfig = get()
        // When the kill switch is set, no deferred install is requested at all.
        if (moduleConfig.isDeferredInstallKillSwitchEnabled()) return

        val manager = SplitInstallManagerFactory.create(get())
        val modulesToInstall = mutableListOf<String>()
        // Only modules from DEFERRED_INSTALL_MODULES that are not yet installed are requested, so
        // the list is empty when all are present.
        DEFERRED_INSTALL_MODULES.forEach {
            if (!manager.installedModules.contains(it)) {
                modulesToInstall.add(it)
            }
        }

        manager.deferredInstall(modulesToInstall)
    }

    fun openDynamicModule(
        moduleName: String,
        intentAction: String,
        intentActionFallback: String? = null,
    ): Intent {
        val manager = SplitInstallManagerFactory.create(get())
        return if (manager.installedModules.contains(moduleName)) {
            Intent(intentAction).setPackage(NavigationActions.packageName).apply {
                convertToDynamicModuleSafeIntent(get())
            }
        } else {
            Intent(DYNAMIC_MODULE_LOADER_ACTION)
                .setPackage(NavigationActions.packageName)
                .putExtra(MODULE_NAME_KEY, moduleName)
                .putExtra(MODULE_ACTION_KEY, intentAction)
                .putExtra(MODULE_FALLBACK_ACTION_KEY, intentActionFallback)
        }
    }
}
