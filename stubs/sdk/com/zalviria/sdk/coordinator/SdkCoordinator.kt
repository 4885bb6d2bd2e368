package com.zalviria.sdk.coordinator

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import com.evtetec.android.core.base.CurrentRunningEnvironment
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.networking.CurrentApiConfig
import com.zalviria.sdk.ActivityRegistrar
import com.zalviria.sdk.StudyControllerBase
import com.zalviria.sdk.StudyEvent
import com.zalviria.sdk.WelcomeInterceptState
import com.zalviria.sdk.log.LOG_LEVEL
import java.net.URI
import org.json.JSONObject
import unnamed.AndroidVersionIntercept
import unnamed.DeviceIntercept
import unnamed.DeviceUtils
import unnamed.HttpClient
import unnamed.OsIntercept
import unnamed.ProfileEnableFilter
import unnamed.RemoteConfig2
import unnamed.ScreenFilter
import unnamed.ScreenTouchEvent
import unnamed.SdkComponent
import unnamed.StudyConfig
import unnamed.StudyListener
import unnamed.StudyCallback
import unnamed.WelcomeNavigator

/**
 * Stand-in for the survey SDK's coordinator, which its vendored copy in src/main/java lacks and no registry
 * serves. It is the study controller that the facade (`com.zalviria.sdk.facade.ZalviriaSDK`) drives: its
 * managers come from the SDK's component (`SdkComponent`); a launch loads the tag's study (initial.json)
 * through the SDK's validation manager, then its resources (resources.json, beside it), and hands the started
 * study to the SDK's state machine, which shows the welcome intercept first. The study service's address comes
 * from the app's running environment: in LOCAL, the stand-in back end's /zalviria/ on the environment's host;
 * elsewhere no study service is known and no study loads.
 */
internal class SdkCoordinator(private val application: Application) : StudyControllerBase(), StudyListener {

    private val component = SdkComponent(application, this)
    private var tag: String? = null
    private var logLevel = LOG_LEVEL.SILENT
    private var registered = false

    init {
        component.inject(this)
        urlGenerator.dataCenterConfig.eventLoggerProvider = javax.inject.Provider { log }
        validManager.listener = this
        val study = validManager.studyData!!
        validManager.intercepts = listOf(
            ProfileEnableFilter().apply { profile = study },
            OsIntercept(study),
            DeviceIntercept(application, study),
            AndroidVersionIntercept(study),
            ScreenFilter().apply { config = study; deviceUtils = DeviceUtils(application) },
        )
    }

    fun isReadyToDeactivate(): Boolean = stateMachine.currentState == null

    fun needsReinit(): Boolean = false

    fun attach(activity: Activity) {
        currentActivity = activity
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    // An invitation's values, the notification icon and the exit survey are not used by this study service's
    // studies (no invitation links, notifications or exit surveys): taken and dropped.
    fun setFirstValue(firstValue: String?) {}

    fun setSecondValue(secondValue: String?) {}

    fun setCustomVars(customVars: JSONObject?) {}

    fun setCallback(callback: StudyCallback?) {
        studyListener = callback
    }

    fun setCustomInterceptCallback(callback: WelcomeNavigator?) {
        interceptManager.navigator = callback
    }

    fun setDebugLevel(logLevel: LOG_LEVEL) {
        this.logLevel = logLevel
        log.consoleLevel = logLevel
    }

    fun setNotificationIcon(notificationIcon: Int) {}

    fun setBlockRecord(blockRecord: Boolean) {
        recordManager.setRecordBlocked(blockRecord)
    }

    fun setExitSurvey(exitSurvey: Boolean) {}

    /** Drops the study cookies, so that studies that were taken or declined are offered again. */
    fun clearExpirationData() {
        val prefs = application.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith("UZ_COOKIE_") }.forEach { editor.remove(it) }
        editor.apply()
    }

    /** Loads the tag's study; one study runs at a time. */
    fun launch(tag: String?, initMode: Boolean) {
        if (deactivated || tag == null || stateMachine.currentState != null) return
        if (CurrentRunningEnvironment.environment == RunningEnvironment.LOCAL) {
            urlGenerator.dataCenterConfig.baseUrls["1"] = CurrentApiConfig.apiConfig.getMpBaseUrl() + "/zalviria/"
        }
        val study = validManager.studyData!!
        study.studyUid = tag
        validManager.fetchInitialJson(0)
    }

    fun start(firstValue: String?, thirdValue: Int) {
        log("start $firstValue: this study service offers no invitation links")
    }

    fun show() {
        launch(tag, false)
    }

    fun finalizeStudy() {
        if (stateMachine.currentState != null) finishStudy(true)
    }

    fun sendEvent(event: String?, timestamp: String?, data: String?) {
        log("event $event not sent: this study service takes no custom events")
    }

    fun sendTouches(touchEvent: MotionEvent) {
        if (stateMachine.currentState == null) return
        val action = ScreenTouchEvent(StudyEvent.ScreenTouched)
        action.motionEvent = touchEvent
        stateMachine.dispatchAction(action)
    }

    // --- StudyListener: the validation manager's answer ---

    override fun onStudyLoaded(studyData: RemoteConfig2, studyFlag: Boolean) {
        val resources = URI(validManager.initialUrl.replace("initial.json", "resources.json"))
        validManager.downloader!!.send(resources, object : HttpClient.ResultCallback {
            override fun onSuccess(result: HttpClient.HttpResponse2) {
                val config = StudyConfig()
                val error = try {
                    config.parse(JSONObject(result.body))
                    null
                } catch (e: Exception) {
                    e
                }
                if (error == null) {
                    resourceManager.studyConfig = config
                    if (!registered) application.registerActivityLifecycleCallbacks(this@SdkCoordinator)
                    registered = true
                }
                onResourcesLoaded(error)
            }

            override fun onError(statusCode: Int, e: Exception) {
                onResourcesLoaded(e)
            }
        }, false)
    }

    override fun onStudyFailed(message: String) {
        log("study ${validManager.studyData?.studyUid} not started: $message")
    }

    override fun onStudyReady() {
        stateMachine.transitionTo(WelcomeInterceptState::class)
    }

    override fun finishStudy(completed: Boolean) {
        super.finishStudy(completed)
        if (registered) application.unregisterActivityLifecycleCallbacks(this)
        registered = false
    }

    private fun log(message: String) {
        if (logLevel != LOG_LEVEL.SILENT) Log.d(LOGTAG, message)
    }

    companion object {
        private const val LOGTAG = "ZalviriaSDK"
        private var deactivated = false

        /** Where the SDK's screens register; no screen registers with this coordinator, so null. */
        @JvmField
        var activityRegistrar: ActivityRegistrar? = null

        @JvmStatic
        fun createCoordinator(context: Context, firstValue: String?, secondValue: String?, thirdValue: String?,
                fourthValue: String?): SdkCoordinator = SdkCoordinator(context.applicationContext as Application)

        @JvmStatic
        fun createCoordinator(context: Context, firstValue: String?, secondValue: String?, thirdValue: String?,
                fourthValue: String?, jsonObject: String?): SdkCoordinator = SdkCoordinator(context.applicationContext as Application)

        @JvmStatic
        fun setDeactivated(deactivated: Boolean) {
            this.deactivated = deactivated
        }
    }
}
