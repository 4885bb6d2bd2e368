/*
 * Runs an ordered list of checks one at a time and reports the outcome to the state machine. setup
 * picks the checks from a JSON object, and startChecklist builds the session and starts the first
 * check. Each check then reports back through setCancelable, which moves the session listener to
 * the next check or ends the run. currentIndex, checks and session are shared state that is reset
 * when a run ends, so setup must be called again before the next startChecklist.
 */
package unnamed

import android.Manifest
import android.app.Activity
import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.StudyEvent
import org.json.JSONObject

class CheckListManager : DialogHost {
    var currentActivity: Activity? = null

    override fun getActivity(): Activity? = currentActivity
    var session: NavigationBarLayout? = null

    val checkNames = ArrayList<String>()
    val checks = ArrayList<ServiceComponent>()
    var currentIndex = -1
    /**
     * Starts true and is changed only by isShowing, on a permissions or media step, where it
     * becomes the inverse of that step's answer; a later CheckOkItem is then shown only when it is
     * false.
     */
    var presentationDone = true

    @InjectField
    lateinit var stateMachine: StateMachine

    @InjectField
    lateinit var resourceManager: ResourceManager

    @InjectField
    lateinit var log: RemoteLogger

    /**
     * Built anew in startChecklist, so it must not be read before the first run starts.
     */
    lateinit var checkResults: CardTheme

    @InjectField
    lateinit var setupCheck: CheckOkItem

    @InjectField
    lateinit var videoCheck: StudyPermissionsStep

    @InjectField
    lateinit var networkCheck: ScreenShareFeature

    @InjectField
    lateinit var browserCheck: CheckTutorialItem

    @InjectField
    lateinit var checkMedia: AudioMeterScreen

    @InjectField
    lateinit var audioCheck: StorageStepController

    @InjectField
    lateinit var deviceCheck: DrawOverAppsCheck

    @InjectField
    lateinit var positionCheck: InstallAppFeature

    @InjectField
    lateinit var screenCheck: DeviceUtils

    @InjectField
    lateinit var permissionsUtils: PermissionHelper

    @InjectField
    lateinit var virtualDisplayHandler: VirtualDisplayHandler

    override fun dismiss() {
        // Nothing is requested while no activity is held, for example before startChecklist or
        // after a run ends.
        currentActivity?.let { VirtualDisplayHandler.requestScreenCapture(it) }
    }

    override fun setVisibility(mic: Boolean, camera: Boolean) {
        // Camera is added before audio; if both flags are false, an empty array is still passed
        // on.
        val temp = ArrayList<String>()
        if (camera) {
            temp.add(Manifest.permission.CAMERA)
        }
        if (mic) {
            temp.add(Manifest.permission.RECORD_AUDIO)
        }
        permissionsUtils.requestPermissions(temp.toTypedArray(), currentActivity)
    }

    override fun setCancelable(passed: Boolean) {
        // With no checks, the state is only logged and reset, and no event is sent.
        if (checks.size == 0) {
            log.logInfo("UZCheckListManager", "L12E004", "Checklist empty - finalizing...")
        } else if (passed) {
            log.logVerbose("UZCheckListManager", "L12E002", "Check ${checks[currentIndex].name} passed!")
            // The listener is detached from the finished check before the index moves, so only the
            // running check talks to the session.
            getCurrentCheck()?.setListener(null)
            currentIndex++
            if (currentIndex < checks.size) {
                getCurrentCheck()?.setListener(session)
                getCurrentCheck()?.start()
                // Returns early so the reset below runs only when the run ends.
                return
            } else {
                log.logInfo("UZCheckListManager", "L12E004", "Checklist passed successfully!")
                stateMachine.sendActionIdentifier(StudyEvent.ChecklistPassed)
            }
        } else {
            log.logWarning("UZCheckListManager", "L12E003", "User cancelled checklist on check ${checks[currentIndex].name}")
            stateMachine.sendActionIdentifier(StudyEvent.ChecklistCancelled)
        }
        currentActivity = null
        session = null
        currentIndex = -1
        checks.clear()
    }

    /**
     * Takes the checks that the study's "check" settings name (an object under the check's name,
     * which it reads); the permission and media checks only when they are in permissionChecks.
     */
    fun setup(checkObject: JSONObject?, permissionChecks: List<String>) {
        checks.clear()
        checkNames.clear()
        // Only these two checks also need their name in permissionChecks.
        val permissionNames = listOf(videoCheck.name, checkMedia.name)
        // This order sets the run order; a check without its own settings object is skipped, and a
        // null checkObject leaves the list empty.
        for (check in listOf<ServiceComponent>(setupCheck, videoCheck, networkCheck, browserCheck, checkMedia, audioCheck, deviceCheck, positionCheck)) {
            val settings = checkObject?.optJSONObject(check.name) ?: continue
            if (check.name in permissionNames && check.name !in permissionChecks) continue
            check.readJson(settings)
            check.setCallback(this)
            checks.add(check)
            checkNames.add(check.name)
        }
    }

    fun startChecklist(activity: Activity?) {
        this.currentActivity = activity
        checkResults = CardTheme(resourceManager.studyConfig)

        // An empty list is logged as an error but still sends ChecklistPassed, so the study
        // carries on without checks.
        if (checks.size > 0) {
            log.logInfo("UZCheckListManager", "L12E001", "Checklist started with ${checks.size} checks : $checkNames")
            session = NavigationBarLayout(activity, checkResults, screenCheck)
            currentIndex = 0
            checks[0].setListener(session)
            checks[0].start()
        } else {
            log.logError("UZCheckListManager", "L12E005", "Error parsing JSON, checklist will be ignored")
            this.currentActivity = null
            session = null
            currentIndex = -1
            checks.clear()
            stateMachine.sendActionIdentifier(StudyEvent.ChecklistPassed)
        }
    }

    /**
     * Returns whether the current check needs presenting and sends ChecklistNeedsPresentation when
     * it does; with no current check, it answers true. Example: a permissions step, no media check
     * and permissions already granted give false, so presentationDone becomes true and no event is
     * sent.
     */
    override fun isShowing(): Boolean {
            val check = getCurrentCheck()
            var returnValue = true
            if (check is StudyPermissionsStep) {
                returnValue = if (checks.contains(checkMedia)) {
                    true
                } else {
                    !check.permissionChecker.hasRequiredPermissions(check.config.audioEnabled, check.config.videoEnabled)
                }
            }
            if (check is StudyPermissionsStep || check is AudioMeterScreen) {
                presentationDone = !returnValue;
            }
            if (check is CheckOkItem) {
                returnValue = !presentationDone
            }
            if (returnValue) {
                stateMachine.sendActionIdentifier(StudyEvent.ChecklistNeedsPresentation)
            }
            return returnValue
        }

    /**
     * Returns null while the index is -1 or past the end, that is, before a run or after it.
     */
    fun getCurrentCheck(): ServiceComponent? {
        if (currentIndex >= 0 && currentIndex < checks.size) {
            return checks[currentIndex]
        }
        return null
    }
}
