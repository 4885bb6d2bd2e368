/*
 * Runs one study session inside a host app by joining Android activity lifecycle callbacks,
 * commands sent from the study web page, and the end of resource loading to a shared state machine
 * and a set of injected collaborators. Resumed, stopped and destroyed activities update
 * currentActivity, report foreground and background to appClosedDetector, and add or remove a
 * window callback wrapper when the auto timer is on. onResourcesLoaded sets up presentation, the
 * checklist, service URLs and expiry cookies, then after a configured delay starts the session,
 * which sets the study URL and calls the subclass's onStudyReady. finishStudy stops recording and
 * removes views, queues and listeners, then calls resetState to put every collaborator back to its
 * starting values. Every lateinit collaborator must be assigned before any callback runs.
 */
package com.zalviria.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import com.zalviria.sdk.presentation.ZalviriaActivity
import java.net.URLDecoder
import org.json.JSONArray
import unnamed.ActionFactory
import unnamed.ActivityLifecycleListener2
import unnamed.AppClosedDetector
import unnamed.AutomaticTouchInterceptCallback
import unnamed.AutomaticTouchInterceptManager
import unnamed.CheckListManager
import unnamed.CleanupTask
import unnamed.Clock2
import unnamed.ClickStreamEventManager
import unnamed.ConnectionSettings
import unnamed.CookieFilter
import unnamed.CookieStore
import unnamed.EventManager
import unnamed.FaceTimeManager
import unnamed.HandlerUtils
import unnamed.IdentifiedRequest
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import unnamed.InterceptModel
import unnamed.LabelSource
import unnamed.NextStateAction
import unnamed.PageTracker
import unnamed.PresentationModel
import unnamed.QuestionModel
import unnamed.RecordingController
import unnamed.RemoteLogger
import unnamed.ResourceManager
import unnamed.ScreenReceiver
import unnamed.FallbackState
import unnamed.SessionRecordManager
import unnamed.StudyEvaluator
import unnamed.StudyEventListener
import unnamed.StudyCallback
import unnamed.StudyUtils
import unnamed.TestOnly
import unnamed.TooltipController
import unnamed.UzValidManager
import unnamed.ZalviRiaIdentifierData
import unnamed.ViewEventTracker
import unnamed.VideoQuestionManager
import unnamed.VirtualDisplayHandler
import unnamed.WelcomeInterceptPresenter
import unnamed.ClientConfig

/**
 * The lifecycle and web-command overrides are final, so subclasses change behaviour only through
 * onStudyReady, finishStudy, getStudyUrl, onResourcesLoaded and resetState.
 */
internal abstract class StudyControllerBase : Application.ActivityLifecycleCallbacks,
  StudyEventListener,
  ActivityLifecycleListener2,
  LabelSource {

  /**
   * Reading any of these lateinit collaborators before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  @TestOnly internal lateinit var stateMachine: StateMachine
  @TestOnly internal lateinit var actionFactory: ActionFactory
  @TestOnly internal lateinit var context: Context
  @TestOnly internal lateinit var automaticTouchInterceptManager: AutomaticTouchInterceptManager
  @TestOnly internal lateinit var clickStreamEventManager: ClickStreamEventManager
  @TestOnly internal lateinit var urlGenerator: ConnectionSettings
  @TestOnly internal lateinit var log: RemoteLogger
  @TestOnly internal lateinit var appClosedDetector: AppClosedDetector
  @TestOnly internal lateinit var syncHttpOperationQueue: InjectionTarget
  @TestOnly internal lateinit var cookieFilter: CookieFilter
  @TestOnly internal lateinit var timelineCallback: ViewEventTracker
  @TestOnly lateinit var resourceManager: ResourceManager
  @TestOnly internal lateinit var recordManager: SessionRecordManager
  @TestOnly internal lateinit var taskInfoManager: StudyEvaluator
  @TestOnly internal lateinit var eventManager: EventManager
  @TestOnly internal lateinit var innerBrowserManager: InnerBrowserManager
  @TestOnly internal lateinit var faceTimeManager: FaceTimeManager
  @TestOnly internal lateinit var presentationManager: PresentationManager
  @TestOnly internal lateinit var checklistManager: CheckListManager
  @TestOnly internal lateinit var validManager: UzValidManager
  @TestOnly internal lateinit var studyManager: RecordingController
  @TestOnly internal lateinit var studyUtils: StudyUtils
  @TestOnly internal lateinit var uploadBarManager: UploadBarManager
  @TestOnly internal lateinit var interceptManager: WelcomeInterceptPresenter
  @TestOnly internal lateinit var taskElapsedTimeManager: ClientConfig
  @TestOnly internal lateinit var tooltipManager: TooltipController
  @TestOnly internal lateinit var videoQuestionManager: VideoQuestionManager
  @TestOnly internal lateinit var virtualDisplayHandler: VirtualDisplayHandler

  /**
   * studyListener receives onStudyStarted after resources load and onStudyFinalized when
   * finishStudy begins. cleanupTask runs as the last step of finishStudy. skipPermissionChecks
   * leaves the video and media checks out of the checklist.
   */
  @JvmField var studyListener: StudyCallback? = null
  @JvmField var cleanupTask: CleanupTask? = null
  @JvmField var skipPermissionChecks: Boolean = false

  /**
   * Set when a different activity resumes. Cleared when that activity is destroyed and again in
   * finishStudy.
   */
  @JvmField var currentActivity: Activity? = null
  /**
   * Null when clickStreamEventManager has no pageUrl.
   */
  val currentUrl: String? get() = clickStreamEventManager.pageUrl?.toString()

  /**
   * Written on every onActivityStopped, so a stop and resume caused by a configuration change,
   * such as a rotation, is not reported as the app going to the background and back.
   */
  @JvmField var changingConfiguration = false
  /**
   * Built from the runtime subclass's simple name with "UZ" in front.
   */
  @JvmField val logTag = "UZ${this::class.java.simpleName}"
  @JvmField var screenReceiver: ScreenReceiver? = null

  /**
   * Both values come from eventManager, and resetState sets both to empty strings.
   */
  override fun getHint(): String = eventManager.hint
  override fun getLabel(): String = eventManager.label

  // --- ActivityLifecycleListener ---

  final override fun onActivityResumed(activity: Activity) {
    // The touch intercept applies only when autoTimerEnabled is positive and deviceType is not 1.
    // The same gate is used in onActivityStopped.
    val timerEnabled = resourceManager.studyConfig.autoTimerEnabled
    if (timerEnabled > 0 && studyManager.deviceType != 1) {
      // The containsKey check registers each activity only once across repeated resumes. A null
      // value marks the activity as tracked, and attach runs only when the manager is enabled.
      if (!automaticTouchInterceptManager.callbacks.containsKey(activity)) {
        automaticTouchInterceptManager.callbacks[activity] = null
        if (automaticTouchInterceptManager.enabled) {
          automaticTouchInterceptManager.attach(activity)
        }
      }
    }
    // The same activity resuming counts as a return to the foreground, unless it is coming back
    // from a configuration change.
    if (currentActivity == activity) {
      if (!changingConfiguration) {
        appClosedDetector.onAppEnterForeground(activity)
      }
      timelineCallback.onActivityAppear(activity)
      if (recordManager.initialized) {
        recordManager.updateFocusListener()
      }
    } else {
      // When a new activity resumes, actions queued while the app was away run once and the queue
      // is emptied.
      currentActivity = activity
      if (appClosedDetector.pendingActions.size > 0) {
        for (r in appClosedDetector.pendingActions) r.run()
        appClosedDetector.pendingActions.clear()
      }
      // ActivityChanged goes to the state machine 100 ms later on the activity's main looper, not
      // straight away.
      HandlerUtils.postDelayed(Handler(activity.mainLooper), 100L) {
        stateMachine.sendActionIdentifier(StudyEvent.ActivityChanged)
      }
    }
  }

  final override fun onActivityPaused(activity: Activity) {
    if (currentActivity == activity) {
      timelineCallback.onActivityDisappear(activity)
    }
  }

  final override fun onActivityStopped(activity: Activity) {
    // Recorded before the background check below, so the next resume of this activity sees the
    // same flag.
    changingConfiguration = activity.isChangingConfigurations
    val timerEnabled = resourceManager.studyConfig.autoTimerEnabled
    if (timerEnabled > 0 && studyManager.deviceType != 1) {
      if (automaticTouchInterceptManager.callbacks.containsKey(activity)) {
        val win = activity.window
        val cb = win.callback
        // The original window callback is put back only if the wrapper is still installed. Its
        // references are then dropped, and the tracking entry is removed either way.
        if (cb is AutomaticTouchInterceptCallback) {
          win.callback = cb.wrappedCallback
          cb.listener = null
          cb.wrappedCallback = null
        }
        automaticTouchInterceptManager.callbacks.remove(activity)
      }
    }
    if (currentActivity == activity && !changingConfiguration) {
      appClosedDetector.onAppEnterBackground(activity)
    }
  }

  final override fun onActivityDestroyed(activity: Activity) {
    // Screen recording and the virtual display stop here only when the destroyed activity is the
    // current one, is a ZalviriaActivity, and there is no coordinator config.
    if (currentActivity == activity && activity is ZalviriaActivity) {
      if (!studyManager.hasCoordinatorConfig()) {
        studyManager.stopScreenRecording()
        virtualDisplayHandler.isCapturing = false
        virtualDisplayHandler.isStopping = false
        virtualDisplayHandler.stopForced()
      }
    }
    if (currentActivity == activity) currentActivity = null
    // Reported for every destroyed activity, not only the current one.
    appClosedDetector.onAppDestroy(activity)
  }

  /**
   * These lifecycle events are no-ops.
   */
  final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  final override fun onActivityStarted(activity: Activity) {}
  final override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

  // --- StudyEventListener ---

  abstract fun onStudyReady()

  /**
   * Sends the command from the study page to a handler by its exact string. Unknown commands are
   * ignored.
   */
  final override fun onWebViewCommand(command: String, argument: String) {
    when (command) {
      "nextState" -> {
        // The factory result is cast, so a different action type throws ClassCastException here.
        val action = actionFactory.create(StudyEvent.WebViewNext) as NextStateAction
        if (argument.isNotEmpty()) {
          try {
            // The value captured after the leading digits and '=' is URL-decoded as UTF-8 and
            // parsed as a JSON array. A decode or parse error is printed, and the action is still
            // dispatched without the fields that failed.
            val text = URLDecoder.decode(studyUtils.extractParam("""\d+=(.*)(&.*)?${'$'}""", argument), "UTF-8")
            action.questions = JSONArray(text)
            var c = studyManager.configJson
            // Settings may be null. A missing "c" object or "qlh" array leaves hiddenQuestions null.
            c = c?.optJSONObject("c")
            action.hiddenQuestions = c?.optJSONArray("qlh")
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        stateMachine.dispatchAction(action)
      }

      "quitTapped" -> {
        // The confirm dialog texts from studyConfig are copied into fields named label,
        // description, url and locale, as named on the action type.
        val action = actionFactory.create(StudyEvent.WebViewQuit) as ZalviRiaIdentifierData
        val model = resourceManager.studyConfig
        action.label = model.confirmTitle
        action.description = model.confirmMessage
        action.url = model.confirmOkText
        action.locale = model.confirmCancelText
        stateMachine.dispatchAction(action)
      }

      "study_ended" -> {
        val action = actionFactory.create(StudyEvent.WebViewEndStudy) as IdentifiedRequest
        try {
          // optString gives an empty string when "url" is missing. A null query result leaves
          // label null.
          val json = studyUtils.getQueryParam(argument)
          action.label = json?.optString("url")
        } catch (e: Exception) {
          e.printStackTrace()
        }
        stateMachine.dispatchAction(action)
      }

      "s/zalviria.aspx" -> {
        if (argument.isNotEmpty()) {
          try {
            // The captured user code replaces cachedSessionId. If parsing fails, the earlier value
            // stays.
            val pattern = "uc=(.*?\\d+)(&.*)?$"
            val userCode: String = studyUtils.extractParam(pattern, argument)
            studyManager.cachedSessionId = userCode
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }

      "updateRequired" -> stateMachine.transitionTo(BrowserInitState::class)
    }
  }

  /**
   * Accepts every state, including null.
   */
  override fun matches(state: String?): Boolean = true

  // --- Internal ---

  open fun finishStudy(completed: Boolean) {
    // An exception from unregistering is printed and ignored, and the reference is cleared either
    // way.
    if (screenReceiver != null) {
      try {
        screenReceiver!!.context.unregisterReceiver(screenReceiver)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    screenReceiver = null
    // The listener is told about the result before any teardown is done.
    val sl = studyListener
    sl?.onStudyFinalized(completed)

    // This runs only for a completed study with cookieOnFinish set. The key is
    // "UZ_COOKIE_<startCode>_COMPLETE" when the country code is null or empty, and
    // "UZ_COOKIE_<cc>" otherwise.
    if (completed && validManager.studyData!!.cpcEnabled) {
      val cfg = cookieFilter.remoteConfig
      val startCode = cfg?.startCode
      var key: String? = null
      if (cfg != null && startCode != null) {
        val cc = if (cfg.countryCode != null) cfg.countryCode else ""
        key = if (cc.equals("", ignoreCase = true)) {
          "UZ_COOKIE_" + startCode + "_COMPLETE"
        } else {
          "UZ_COOKIE_$cc"
        }
      }
      if (key != null && cfg != null) {
        // cpExpiry is in days. For example, 7 days is 604800 seconds added to Clock2.now().
        val expires = cfg.cpExpiry * 24 * 3600
        val now = Clock2.now()
        cookieFilter.saveCookie(key, now + expires)
      }
    }

    val disp = studyManager.screenRecorderManager
    if (disp != null) {
      // Message 5 is sent only when both the recorder manager and its handler exist. stopForced
      // follows in every case.
      val rh = disp.recorderHandler
      rh?.sendMessage(rh.obtainMessage(5))
    }
    studyManager.screenRecorderManager?.stopForced()

    // The state machine moves to FallbackState before session recording stops.
    stateMachine.transitionTo(FallbackState::class)
    if (recordManager.initialized) {
      recordManager.stopRecording()
    }

    // Remove and destroy the inner WebView
    val webView = innerBrowserManager.webView
    // The WebView is taken out of its parent before it is destroyed, and the field is cleared
    // after.
    if (webView != null) {
      (webView.parent as? ViewGroup)?.removeView(webView)
    }
    innerBrowserManager.webView?.destroy()
    innerBrowserManager.webView = null

    // Remove automatic touch intercept from current activity
    val activity = currentActivity
    // This is the same window callback restore as in onActivityStopped, but it is not gated by the
    // auto timer settings.
    if (activity != null && automaticTouchInterceptManager.callbacks.containsKey(activity)) {
      val win = activity.window
      val cb = win.callback
      if (cb is AutomaticTouchInterceptCallback) {
        win.callback = cb.wrappedCallback
        cb.listener = null
        cb.wrappedCallback = null
      }
      automaticTouchInterceptManager.callbacks.remove(activity)
    }

    // Clear sync HTTP queue
    if (!syncHttpOperationQueue.running) {
      // The pending HTTP operations are dropped only when the queue is not running. A running
      // queue keeps its current operation and entries.
      syncHttpOperationQueue.current = null
      syncHttpOperationQueue.queue.clear()
    }

    currentActivity = null
    // The final log line is written, skipped logs are reported and the batcher is flushed before
    // resetState clears shared state.
    log.logInfo(logTag, "L00E021" /* Study finalized */, "Study finalized")
    log.reportSkippedLogs()
    log.logBatcher?.flush()

    // Reset all state
    resetState()

    // The cleanup task runs after everything else has been reset.
    if (cleanupTask != null) cleanupTask!!.execute()
  }

  /**
   * The SDK version and OS query parameters are added to sdkUrl, and the result is written back
   * into studyData.
   */
  open fun getStudyUrl(): String {
    var url = validManager.studyData!!.sdkUrl
    url = "$url?sdkv=23.4.4.357&sdkos=android"
    validManager.studyData!!.sdkUrl = url
    return url
  }

  // --- Resource loading ---

  override fun onResourcesLoaded(exception: Exception?) {
    // A failed download logs an error, ends the study as not completed and skips all setup below.
    if (exception != null) {
      val tag = logTag
      log.logError(tag, "L00E016" /* Error downloading the resources file */, "Error downloading the resources file")
      finishStudy(false)
      return
    }
    var tag = logTag
    log.logVerbose(tag, "L00E015" /* Resources.json downloaded successfully */, "Resources.json downloaded successfully")

    // Map the presentation data into the presentation model
    presentationManager.setupClientConfig()

    // Parse checklist
    val list: MutableList<String> = ArrayList()
    // With skipPermissionChecks set, the checklist is built from checkObject alone, with no extra
    // names.
    if (!skipPermissionChecks) {
      list.add(checklistManager.videoCheck.name)
      list.add(checklistManager.checkMedia.name)
    }
    checklistManager.setup(resourceManager.studyConfig.checkObject, list)

    // Notify listener that study started
    if (studyListener != null) studyListener!!.onStudyStarted()

    // The service URLs come from studyConfig. papiUrl is replaced only when the config supplies
    // one.
    val wwwModel = resourceManager.studyConfig
    val questionnaireUrl = wwwModel.questionnaireUrl
    urlGenerator.uiUrl = wwwModel.uiUrl
    urlGenerator.csEventUrl = wwwModel.csEventUrl
    urlGenerator.setCsUrls(wwwModel.csUrls)
    val papiUrl = wwwModel.papiUrl
    if (papiUrl != null) urlGenerator.papiSettings.papiUrl = papiUrl

    // Store the study cookies
    var cookieName: String? = null
    val cfg = cookieFilter.remoteConfig
    if (cfg != null) {
      // For example, the studyUid "abc" gives "UZ_COOKIE_abc". A null studyUid gives "UZ_COOKIE_",
      // and with no remoteConfig the name stays null.
      cookieName = "UZ_COOKIE_" + (if (cfg.studyUid != null) cfg.studyUid else "")
    }
    val now = Clock2.now()
    val finalCfg = cookieFilter.remoteConfig!!
    val expiryDays = finalCfg.expireTime
    // expireTime is in days. For example, 3 days gives now + 259200.
    val seconds = 24 * 60 * 60 * expiryDays
    val epoch = now + seconds
    // With a zero expireTime, the same cookie name is saved for cacheHours instead, but only when
    // cacheHours is positive. For example, 2 hours gives now + 7200.
    if (finalCfg.expireTime == 0) {
      val specialCookie = "UZ_COOKIE_" + (if (finalCfg.studyUid != null) finalCfg.studyUid else "")
      if (finalCfg.cacheHours > 0) {
        cookieFilter.saveCookie(specialCookie, Clock2.now() + finalCfg.cacheHours * 3600)
      }
    }
    // This runs when the cacheHours branch did not save. For example, expireTime 0 with cacheHours
    // 0 saves cookieName with expiry epoch, which equals now.
    if (finalCfg.expireTime != 0 || finalCfg.cacheHours <= 0) cookieFilter.saveCookie(cookieName, epoch)

    // This mirrors the completion cookie in finishStudy, with an _INCOMPLETE suffix. When a
    // country code is set, both use the same "UZ_COOKIE_<cc>" key, so the later save replaces the
    // earlier one.
    if (validManager.studyData!!.cpsEnabled) {
      val cfg2 = cookieFilter.remoteConfig
      var key2: String? = null
      if (cfg2 != null && cfg2.startCode != null) {
        val cc = if (cfg2.countryCode != null) cfg2.countryCode else ""
        key2 = if (cc.equals("", ignoreCase = true)) {
          "UZ_COOKIE_" + cfg2.startCode + "_INCOMPLETE"
        } else {
          "UZ_COOKIE_$cc"
        }
      }
      if (key2 != null) {
        val expires = cookieFilter.remoteConfig!!.cpExpiry * 24 * 3600
        cookieFilter.saveCookie(key2, Clock2.now() + expires)
      }
    }

    // After studyData.delay on the main looper, deviceType 1 starts the session straight away. Any
    // other type waits in ensureForeground until the app is in the foreground.
    val handler = Handler(context.mainLooper)
    val delay = validManager.studyData!!.delay
    HandlerUtils.postDelayed(handler, delay) {
      if (studyManager.deviceType == 1) {
        startStudySession()
      } else {
        appClosedDetector.ensureForeground(Runnable {
          startStudySession()
        })
      }
    }
  }

  /**
   * The study URL is set on the browser model before onStudyReady, so the subclass can load it
   * there.
   */
  private fun startStudySession() {
    log.logInfo(logTag, "L00E020" /* Study started */, "Study started")
    val uri = innerBrowserManager.model
    uri.url = getStudyUrl()
    onStudyReady()
    // The current time in milliseconds becomes cachedName, which the next log line reports as the
    // session ID.
    studyManager.cachedName = System.currentTimeMillis().toString()
    studyManager.log.logVerbose("VirtualDisplayManager", "L77E0788",
        "New Session ID started: ${studyManager.cachedName}")
  }

  // --- State reset ---

  open fun resetState() {
    // VirtualDisplayHandler
    virtualDisplayHandler.isCapturing = false
    // Capture flags are cleared before stopForced, as in onActivityDestroyed.
    virtualDisplayHandler.isStopping = false
    virtualDisplayHandler.stopForced()

    // UploadBarManager
    uploadBarManager.clock.timer?.cancel()
    // Upload progress UI references are dropped. The stored "UZProgressBarStartedUploading" value
    // is set to 0L through CookieStore.
    uploadBarManager.progress = 0f
    uploadBarManager.activity = null
    uploadBarManager.uploadBar = null
    uploadBarManager.statusText = null
    uploadBarManager.navigationBar = null
    uploadBarManager.state = null
    uploadBarManager.labels = PageTracker(0)
    CookieStore.put(uploadBarManager.appContext, "UZProgressBarStartedUploading", 0L)

    // InnerBrowserManager
    innerBrowserManager.webView?.webChromeClient = null
    // Only webChromeClient is cleared here. The WebView itself was removed and destroyed in
    // finishStudy.
    innerBrowserManager.webView = null
    innerBrowserManager.activity = null
    innerBrowserManager.customView = null
    innerBrowserManager.customViewCallback = null

    // AppClosedDetector
    appClosedDetector.isInBackground = false
    // New lists are assigned rather than cleared, so any reference to the old lists held elsewhere
    // keeps its entries.
    appClosedDetector.pendingActions = ArrayList()
    appClosedDetector.visibleActivities = ArrayList()
    appClosedDetector.stoppedTime = 0L

    // CheckListManager
    checklistManager.checkNames.clear()
    checklistManager.checks.clear()
    // Sets the index to -1 and presentationDone to true, along with clearing the check lists.
    checklistManager.currentIndex = -1
    checklistManager.currentActivity = null
    checklistManager.session = null
    checklistManager.presentationDone = true

    // FaceTimeManager
    faceTimeManager.faceDetectedCount = 0
    faceTimeManager.lastFacePosition = null
    faceTimeManager.faceDetected = false
    faceTimeManager.faceDetector = null
    faceTimeManager.cameraSource = null
    faceTimeManager.detectionStartTime = null
    faceTimeManager.sessionEndTime = null
    faceTimeManager.eventSink = null
    (faceTimeManager.cameraView?.parent as? ViewGroup)?.removeView(faceTimeManager.cameraView)
    // The camera view is removed from its parent, if it has one, before the field is cleared.
    faceTimeManager.cameraView = null
    faceTimeManager.faceView = null

    // WelcomeInterceptPresenter
    interceptManager.navigator = null
    interceptManager.eventSink = null
    // New default models replace the intercept state.
    interceptManager.interceptModel = InterceptModel(0)

    // SessionRecordManager
    recordManager.initialized = false

    // StateMachine
    stateMachine.storedActions.clear()
    // Stored actions, the current state and the loaded flag are cleared, so the machine starts
    // again from no state.
    stateMachine.currentState = null
    stateMachine.stateLoaded = false

    // RecordingController
    studyManager.activity = null
    studyManager.localParticipantId = null
    studyManager.rtmAuthToken = null
    studyManager.configJson = null
    studyManager.sessionType = SessionStatus.STANDARD
    // deviceType becomes 4, which is not 1. The auto timer gate and the ensureForeground path
    // therefore apply after a reset.
    studyManager.deviceType = 4
    studyManager.state = 0
    studyManager.cachedSessionId = null
    studyManager.videoTrackName = null
    studyManager.cachedName = null

    // StudyEvaluator
    taskInfoManager.enabled = true
    // The evaluator is enabled again with zero counters.
    taskInfoManager.versionCode = 0
    taskInfoManager.sessionCount = 0

    // ClientConfig
    taskElapsedTimeManager.startedAt = 0L
    taskElapsedTimeManager.elapsedMillis = 0L
    taskElapsedTimeManager.isRunning = false

    // ClickStreamEventManager
    clickStreamEventManager.eventSink = null
    clickStreamEventManager.eventBatcher = null
    clickStreamEventManager.previousEvent = null
    clickStreamEventManager.pendingBatch = null
    clickStreamEventManager.clickStreamListener = null

    // EventManager
    eventManager.hint = ""
    eventManager.label = ""
    eventManager.actionCount = 0
    eventManager.validActionCount = 0

    // VideoQuestionManager
    videoQuestionManager.state = 1
    // The video question state goes back to 1 with a new default model.
    videoQuestionManager.studyModel = QuestionModel(0)
    videoQuestionManager.questionView = null

    // TooltipController
    tooltipManager.tooltipView = null

    // PresentationManager
    presentationManager.activity?.finish()
    // The presentation activity, if any, is finished before its model and queues are reset.
    presentationManager.state = PresentationModel(0)
    presentationManager.pendingCallbacks.clear()
    presentationManager.contentShown = false
    presentationManager.presenting = false
    presentationManager.chatHeadsShown = false
    presentationManager.contentHidden = false
    presentationManager.pendingActions.clear()
  }
}
