/*
 * Installs one Play dynamic-feature module on demand and exposes its progress to a Compose screen
 * as a single observable UiState. init builds a one-module request, starts it and registers the
 * status listener. The listener maps each session status to a copy of UiState, and onCleared
 * removes the listener again. The screen reads the flags to show progress, ask for confirmation,
 * navigate on success or fall back on failure.
 */
package com.evtetec.android.core.ui.activity.dynamic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import com.google.android.play.core.splitinstall.SplitInstallManager as DynamicFeatureManager
import com.google.android.play.core.splitinstall.SplitInstallRequest as InstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState as SessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

internal class DynamicModuleInstallViewModel(
    private val splitInstallManager: DynamicFeatureManager,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Each change assigns a whole new copy, so Compose observers of this property recompose on
     * every update.
     */
    var uiState by mutableStateOf(UiState())

    /**
     * Defaults give the starting screen: wait message, zero progress, and no navigation, fallback
     * or confirmation pending.
     */
    data class UiState(
        @StringRes
        val userMessage: Int = AppResources.StringIds.waitText,
        val downloadProgress: Float = 0F,
        val shouldNavigateToFinalDestination: Boolean = false,
        val shouldGoToFallback: Boolean = false,
        val pendingConfirmation: SessionState? = null,
    )

    /**
     * The listener is a property, so it already exists here. Progress and completion arrive only
     * through it, while the task callbacks report just whether the request was accepted.
     */
    fun init(moduleName: String) {
        val request = InstallRequest.newBuilder()
            .addModule(moduleName)
            .build()

        // request the module to install
        splitInstallManager.startInstall(request)
            .addOnSuccessListener {
                analyticsTracker.sendEvent("DynamicFeatures", "Install", "Success")
            }
            .addOnFailureListener {
                analyticsTracker.sendEvent("DynamicFeatures", "Install", "Failure: ${it.localizedMessage}")
                // A rejected request only raises the fallback flag and leaves the current message
                // unchanged.
                uiState = uiState.copy(shouldGoToFallback = true)
            }

        // register split module install listener
        splitInstallManager.registerListener(listener)
    }

    private fun onStateDownloading(state: SessionState) {
        uiState = uiState.copy(
            downloadProgress = if (state.bytesDownloaded() == 0L) {
                0F
            } else {
                state.bytesDownloaded() / state.totalBytesToDownload().toFloat()
            }
        )
        // Each progress tick restores the wait text.
        uiState = uiState.copy(userMessage = AppResources.StringIds.waitText)
    }

    private fun onStateFailed(state: SessionState) {
        val failedModules = state.moduleNames()
        // The event lists the failed modules comma-separated, followed by the session error code.
        analyticsTracker.sendEvent("DynamicFeatures", "StateUpdate",
            "Failed: ${failedModules.joinToString(separator = ",")} ${state.errorCode()}"
        )

        uiState = uiState.copy(userMessage = AppResources.StringIds.errorTryAgainLater, shouldGoToFallback = true)
    }

    /**
     * Tracked and handed to the screen, which starts the confirmation dialog; the current message keeps showing.
     */
    private fun onStateRequiresUserConfirmation(state: SessionState) {
        analyticsTracker.sendEvent("DynamicFeatures", "StateUpdate", "REQUIRES_USER_CONFIRMATION")
        uiState = uiState.copy(pendingConfirmation = state)
    }

    override fun onCleared() {
        // Unregistering stops the install manager from calling back into a ViewModel that has been
        // cleared.
        splitInstallManager.unregisterListener(listener)
        super.onCleared()
    }

    private val listener = SplitInstallStateUpdatedListener { state ->
        when (state.status()) {
            SplitInstallSessionStatus.DOWNLOADING -> onStateDownloading(state)
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> onStateRequiresUserConfirmation(state)
            SplitInstallSessionStatus.INSTALLING -> {
                uiState = uiState.copy(userMessage = AppResources.StringIds.waitText)
            }
            SplitInstallSessionStatus.INSTALLED -> {
                // Only the navigation flag changes, so the last progress and message stay visible
                // until the screen leaves.
                uiState = uiState.copy(shouldNavigateToFinalDestination = true)
            }
            SplitInstallSessionStatus.FAILED -> onStateFailed(state)
        }
    }
}
