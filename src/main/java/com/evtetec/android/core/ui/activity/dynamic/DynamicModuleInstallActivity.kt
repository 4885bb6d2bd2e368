/*
 * Installs a dynamic feature module named by the launching intent's "moduleName" extra, then
 * forwards that intent to the module's own screen. If the module is already installed it forwards
 * at once. Otherwise the view model runs the install, and the Compose content watches its uiState
 * to forward, switch to a fallback action or show the confirmation dialog. Both forwarding paths
 * copy the original intent with a new action and no component.
 */
package com.evtetec.android.core.ui.activity.dynamic

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseNavigationActivity
import com.google.android.play.core.splitinstall.SplitInstallManager as DynamicFeatureManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory as DynamicFeatureManagerFactory
import com.evtetec.android.core.navigation.feature.dynamic.convertToDynamicModuleSafeIntent

internal class DynamicModuleInstallActivity : BaseNavigationActivity() {

    private val viewModel: DynamicModuleInstallViewModel by viewModel()
    private lateinit var manager: DynamicFeatureManager
    private lateinit var moduleName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a module name there is nothing to install, so the activity closes without
        // forwarding anywhere.
        if (!intent.hasExtra("moduleName")) {
            finish()
            return
        }

        manager = DynamicFeatureManagerFactory.create(this)
        moduleName = intent.getStringExtra("moduleName")!!
        // An already installed module skips the install screen and the view model entirely.
        if (moduleName in manager.installedModules) {
            onSuccessfulLoad()
            finish()
            return
        }

        // A fresh launch or a restore after process death starts the install; after a
        // configuration change the view model still holds the install state, so a second init is skipped.
        if (savedInstanceState == null || lastNonConfigurationInstance == null) {
            lifecycleScope.launch {
                // Suspend until the activity is at least STARTED before starting the install
                lifecycle.withStarted { }
                viewModel.init(moduleName)
            }
        }

        setContent {
            val uiState = viewModel.uiState
            // Each effect is keyed on its flag, so it reruns only when that flag changes, and acts
            // only when the new value is true.
            LaunchedEffect(key1 = uiState.shouldNavigateToFinalDestination) {
                if (uiState.shouldNavigateToFinalDestination) {
                    onSuccessfulLoad()
                }
            }
            LaunchedEffect(key1 = uiState.shouldGoToFallback) {
                if (uiState.shouldGoToFallback) {
                    goToFallbackIfAvailable()
                }
            }
            LaunchedEffect(key1 = uiState.pendingConfirmation) {
                uiState.pendingConfirmation?.let {
                    manager.startConfirmationDialogForResult(it, this@DynamicModuleInstallActivity, 0)
                    // The request is cleared once the dialog is launched, so the same confirmation
                    // is not shown again on a later recomposition.
                    viewModel.uiState = viewModel.uiState.copy(pendingConfirmation = null)
                }
            }
            ModuleLoadingScreen(
                state = getString(uiState.userMessage),
                progress = uiState.downloadProgress,
            )
        }
    }

    private fun onSuccessfulLoad() {
        // The copy keeps every extra of the launching intent. Clearing the component makes the
        // system resolve the target by the "moduleAction" action, and a missing action extra
        // throws here.
        val intent = Intent(intent).apply {
            action = intent.getStringExtra("moduleAction")!!
            component = null
        }

        intent.convertToDynamicModuleSafeIntent(this)

        startActivity(intent)
        finish()
    }

    private fun goToFallbackIfAvailable() {
        // With no fallback action extra nothing happens, and the activity stays open on the
        // loading screen.
        intent.getStringExtra("moduleActionFallback")?.let {
            val fallbackIntent = Intent(intent).apply {
                action = it
                component = null
            }
            startActivity(fallbackIntent)
            finish()
        }
    }
}
