/*
 * Decides which in-app update flow to start. It combines remote version thresholds, the installed
 * version code and a stored flag marking recommendations already shown with what the Play update
 * info reports. A required update takes precedence, so the flexible flow is offered only when the
 * immediate flow is not. Versions are re-read on every access.
 */
package com.evtetec.android.core.utils.updates

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.evtetec.android.core.base.settings.HzSettings

class UpdateConditions(
    private val updateConfig: UpdateConfig,
    private val getCurrentVersion: CurrentAppVersionProvider,
    hzSettings: Lazy<HzSettings>,
) {
    private val settings by hzSettings

    /**
     * Example: installed 120 with lowest permitted 125 gives true; equal values give false.
     */
    val isUpdateRequired: Boolean
        get() = getCurrentVersion() < updateConfig.lowestPermittedVersion

    val isUpdateRecommended: Boolean
        get() {
            return getCurrentVersion() < updateConfig.recommendedVersion &&
                !settings.hasInAppRecommendationShownForVersion(updateConfig.recommendedVersion)
        }

    private val AppUpdateInfo.canStartFlexibleFlow: Boolean
        get() = isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
            updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

    private val AppUpdateInfo.canStartImmediateFlow: Boolean
        get() {
            // An immediate update that the developer already triggered and that is still in
            // progress also qualifies, so that update can be resumed.
            return isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && (
                updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                    updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                )
        }
    fun shouldStartFlexibleFlow(info: AppUpdateInfo): Boolean {
        return !shouldStartImmediateFlow(info)
            && isUpdateRecommended
            && info.canStartFlexibleFlow
    }

    fun shouldFinishFlexibleFlow(info: AppUpdateInfo): Boolean {
        return info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
            info.installStatus() == InstallStatus.DOWNLOADED
    }

    fun shouldStartImmediateFlow(info: AppUpdateInfo): Boolean {
        return isUpdateRequired && info.canStartImmediateFlow
    }
}
