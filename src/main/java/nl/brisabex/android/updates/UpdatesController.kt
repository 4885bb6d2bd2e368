package nl.brisabex.android.updates

import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import nl.brisabex.android.MpApplication
import nl.brisabex.android.config.RemoteConfig
import nl.brisabex.android.config.RemoteConfigProvider
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.utils.MpCrashAnalytics

/**
 * For app updating the basic flow is:
 * - Check if app has to be updated
 * - TWO options, immediate or flexible
 *   - IMMEDIATE, means lowest supported version
 *     - Called a FORCED update
 *   - FLEXIBLE,
 *     - Called a RECOMMENDED update
 */
class UpdatesController(
    private val appUpdateInfoTask: Task<AppUpdateInfo>,
    private val remoteConfig: RemoteConfig = RemoteConfigProvider.getRemoteConfig(),
    getCurrentVersion: () -> Long = DEFAULT_CURRENT_VERSION_GETTER,
    private val leaveBreadcrumb: (String) -> Unit = { MpCrashAnalytics.leaveBreadcrumb(it) }
) : LifecycleObserver, InstallStateUpdatedListener, OnSuccessListener<AppUpdateInfo> {

    companion object {
        private var singletonInstance: UpdatesController? = null

        @JvmStatic
        val DEFAULT_CURRENT_VERSION_GETTER: () -> Long = {
            MpApplication.getAppContext()
                .packageManager
                .let {
                    // PackageInfo.versionCode is deprecated so need to use this one
                    PackageInfoCompat.getLongVersionCode(it.getPackageInfo(MpApplication.getAppContext().packageName, 0))
                }
        }

        /** Singleton getter */
        @JvmStatic
        fun get(appUpdateInfoTask: Task<AppUpdateInfo>): UpdatesController {
            // Only the first call builds the instance; later calls return it and ignore the
            // appUpdateInfoTask they pass.
            if (singletonInstance == null) {
                singletonInstance = UpdatesController(appUpdateInfoTask)
            }
            return singletonInstance!!
        }
    }

    private var listeningToAppUpdates = false
    // Read once at construction; every check compares against this value for the instance's
    // lifetime.
    private val currentVersion: Long = getCurrentVersion()

    // Live Data
    // w/ Private Mutable ones
    private val _updateInfoLiveData = MutableLiveData<AppUpdateInfoStatus>()
    // Only ever set to true; nothing here resets it.
    private val _downloadUpdateInfoLiveData = MutableLiveData<Boolean>()
    val updateInfoLiveData: LiveData<AppUpdateInfoStatus> = _updateInfoLiveData
    val downloadUpdateInfoLiveData: LiveData<Boolean> = _downloadUpdateInfoLiveData

    // Simplify getting the flags.
    private fun checkForcedUpdate() =
        remoteConfig.lowestPermittedVersion() > currentVersion

    // A recommended version only counts until it is recorded as shown; e.g. recommended 120 with
    // current 118 qualifies unless 120 was marked shown.
    private fun checkRecommendedUpdate() =
        remoteConfig.recommendedVersion() > currentVersion &&
                !MpSettings.hasInAppRecommendationShownForVersion(remoteConfig.recommendedVersion())

    /**
     * App resumed
     * Start the updating machine
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        // The flag is never cleared here, so the success listener is added at most once per
        // instance, however often the app resumes.
        if (!listeningToAppUpdates) {
            // Remote config is checked again on every resume until a forced or recommended update
            // is flagged.
            if (checkForcedUpdate() || checkRecommendedUpdate()) {
                listeningToAppUpdates = true
                // Only do the work when a forced or recommended update is flagged.
                appUpdateInfoTask.addOnSuccessListener(this@UpdatesController)
            }
        }
    }

    override fun onStateUpdate(installState: InstallState?) {
        // Only DOWNLOADED is published; other progress states and a null state emit nothing.
        if (installState?.installStatus() == InstallStatus.DOWNLOADED) {
            leaveBreadcrumb("In App update is downloaded")
            // Setting value directly on LiveData must happen on the main thread.
            _downloadUpdateInfoLiveData.value = true
        }
    }

    /**
     * Do not confuse this one with [onStateUpdate].
     * This is for when AppUpdate info is obtained from the Google PlayAPI.
     * Thereby evaluating whether we recommend or force an update.
     */
    override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
        // A finished download is reported before availability is checked, so it takes precedence
        // over offering a new update prompt.
        if (appUpdateInfo?.installStatus() == InstallStatus.DOWNLOADED) {
            leaveBreadcrumb("In App update is downloaded")
            _downloadUpdateInfoLiveData.value = true
        } else if (appUpdateInfo?.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            leaveBreadcrumb("In App update is available")
            // Forced beats recommended. If Play disallows IMMEDIATE, a FLEXIBLE update can still
            // be emitted when the recommended check passes.
            if (checkForcedUpdate() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                leaveBreadcrumb("Can do IMMEDIATE In App update")
                _updateInfoLiveData.value = AppUpdateInfoStatus(appUpdateInfo, AppUpdateType.IMMEDIATE)
            } else if (checkRecommendedUpdate() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                leaveBreadcrumb("Can do FLEXIBLE In App update")
                _updateInfoLiveData.value = AppUpdateInfoStatus(appUpdateInfo, AppUpdateType.FLEXIBLE)
            }
        }
    }
}
