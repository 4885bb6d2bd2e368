/*
 * Runs a study session as a state machine. Server responses arrive through onEvent and are parsed
 * by applyServerState into study, questionnaire and task settings. One state object is then chosen
 * and installed with transitionTo or changeState. Actions reach the active state through
 * dispatchAction, either directly, from sendActionIdentifier or from the storedActions queue.
 * Network failures reported to onError show a retry-or-exit dialog, and RecordingListener reacts
 * to the screen-recording clip result. Every injected field must be set before any method runs,
 * because all the paths below use them without checks.
 */
package com.zalviria.sdk

import android.os.Handler
import android.os.Looper
import android.view.View
import javax.inject.Inject
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.TimeUnit
import unnamed.AppCloseActionHandler
import unnamed.AppCloseEvent
import unnamed.ActionEvent
import unnamed.ActionFactory
import unnamed.ActionHandler2
import unnamed.ActivityTracker2
import unnamed.ApiClient
import unnamed.BitmapUtils
import unnamed.CheckListManager
import unnamed.ChatHeadsController
import unnamed.ClickOutDialogCallback
import unnamed.AlertDialogUtils
import unnamed.ErrorListener
import unnamed.FallbackState
import unnamed.FaceTimeManager
import unnamed.HttpClient
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import unnamed.PermissionHelper
import javax.inject.Provider as Provider2
import nl.brisabex.android.R
import unnamed.RecordingController
import unnamed.RemoteLogger
import unnamed.ResourceManager
import unnamed.ScreenRecorder
import unnamed.ScreenRecorderManager
import unnamed.StateFactory
import unnamed.StudyActionHandler
import unnamed.StudyConfig
import unnamed.StudyEvaluator
import unnamed.SystemInformationPacket
import unnamed.UZQueueManager
import unnamed.ZalviRiaIdentifierData

/**
 * As an ErrorListener it gets two callbacks. onEvent receives successful HTTP responses and feeds
 * them into the state logic. onError shows the connectivity-lost dialog.
 */
class StateMachine : ErrorListener {

    /**
     * Read again from coordinatorFactory on every access, so it can become null between two uses.
     * Callers use safe calls throughout.
     */
    internal val coordinator: StudyControllerBase?
        get() = coordinatorFactory.getCoordinator()

    @Inject
    lateinit var log: RemoteLogger

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var stateFactory: StateFactory

    @Inject
    lateinit var systemInformationPacket: SystemInformationPacket

    /**
     * Stays null until the first changeState. While it is null, dispatched actions are logged and
     * dropped.
     */
    var currentState: AppCloseEvent? = null
    @Inject
    lateinit var studyManager: RecordingController
    @Inject
    lateinit var permissionsUtils: PermissionHelper
    @Inject
    lateinit var resourceManager: ResourceManager
    @Inject
    lateinit var presentationManager: PresentationManager
    @Inject
    lateinit var alertUtils: AlertDialogUtils
    @Inject
    lateinit var queueManager: UZQueueManager
    @Inject
    lateinit var taskInfoManager: StudyEvaluator
    @Inject
    lateinit var faceTimeManager: FaceTimeManager
    @Inject
    lateinit var coordinatorFactory: ActivityTracker2
    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    @Inject
    lateinit var chatHeadsManager: Provider2<ChatHeadsManager>
    @Inject
    lateinit var checkListManager: Provider2<CheckListManager>

    @Inject
    lateinit var syncHttpOperationQueue: InjectionTarget

    /**
     * FIFO backlog of actions. dispatchStoredAction takes them from index 0, so they are delivered
     * in insertion order.
     */
    val storedActions: ArrayList<ActionEvent> = ArrayList()

    var stateLoaded: Boolean = false

    /**
     * One listener instance shared by the machine. It is added to each ScreenRecorderManager
     * created in the task branch of applyServerState.
     */
    private val studyListener = RecordingListener(this)

    /**
     * The old state's onExit runs while currentState still points to it, and the new state's
     * onEnter runs after currentState is updated. Both hooks receive the other state. On the first
     * transition there is no old state: onExit is skipped and onEnter gets null.
     */
    fun changeState(state: ActionHandler2) {
        log.logVerbose(TAG, "L00E024", "Changing from state '" + (currentState?.javaClass?.simpleName ?: "null") + "' to state '" + state.javaClass.simpleName + "'")
        currentState?.onExit(state)
        val oldState = currentState
        currentState = state
        state.onEnter(oldState)
    }

    /**
     * Only logs, so an action a state does not handle has no side effect beyond this verbose line.
     */
    fun reportUnimplementedAction(action: ActionEvent) {
        log.logVerbose(TAG, "L00E025", "Unimplemented action '" + action.type.name + "' on state '" + (currentState?.javaClass?.simpleName ?: "null") + "'")
    }

    /**
     * The factory builds a new instance on every call, so moving to the class already active still
     * runs onExit and onEnter on two separate objects.
     */
    fun <T:ActionHandler2> transitionTo(name: KClass<T>) {
        var state : ActionHandler2 = stateFactory.create(name)
        changeState(state)
    }

    /**
     * Only logs before reading currentState. If no state is installed yet, the action is lost; it
     * is not stored for later.
     */
    fun dispatchAction(action: ActionEvent) {
        log.logVerbose(TAG, "L00E023", "Received action '" + action.type + "' on state '" + (currentState?.javaClass?.simpleName ?: "null") + "'")
        val anyState = currentState
        if (anyState != null)
            anyState.onAction(action)
    }

    /**
     * Converts the identifier to an action with actionFactory and then follows the same path as
     * dispatchAction.
     */
    fun sendActionIdentifier(actionIdentifier: StudyEvent) {
        dispatchAction(actionFactory.create(actionIdentifier))
    }

    /**
     * Null or partial JSON is tolerated up to the branch choice. A null data object or a missing
     * currentState label matches no page type, so the branch falls back to StudyPageType.UNKNOWN.
     */
    fun applyServerState(data: JSONObject?) {
        val currentStateName = data?.optString("currentState", null)
        val pageType = StudyPageType.values().find { it.label == currentStateName } ?: StudyPageType.UNKNOWN
        val context = data?.optJSONObject("context")
        val taskObject = context?.optJSONObject("task")?.optJSONObject("rawInfo")
        // A missing externalUrl becomes an empty string rather than null. Only the ordinal 8
        // branch reads it.
        val url = context?.optString("externalUrl", null) ?: ""
        val questionnaireObject = context?.optJSONObject("questionnaire")
        val type = questionnaireObject?.optString("type") ?: ""
        val questionnaireRawInfoObject = questionnaireObject?.optJSONObject("rawInfo")
        val standardHtml = context?.optJSONObject("html")?.optString("standard", null)
        val gdprHtml = context?.optJSONObject("html")?.optString("gdpr", null)
        // Page types, device types and session types are dispatched by their ordinal
        when (pageType.ordinal) {
            0 -> {
                // A deviceType outside 0 to 2 makes this branch do nothing: there is no transition
                // and no content is posted.
                when (studyManager.deviceType) {
                    0 -> {
                        studyManager.deviceId = standardHtml
                        studyManager.token = gdprHtml
                        innerBrowserManager.postContent(SurveyPageKind.STANDARD, standardHtml, null)
                        transitionTo(CheckListState2::class)
                    }
                    1, 2 -> {
                        queueManager.enqueue(systemInformationPacket)
                        studyManager.token = gdprHtml
                        // A null, empty or whitespace-only gdpr HTML skips the GDPR page. The
                        // state moves straight on and the checklist starts on the current
                        // activity, which may be null.
                        when {
                            gdprHtml.isNullOrBlank() -> {
                                transitionTo(StudyActionHandler::class)
                                checkListManager.get().startChecklist(coordinator?.currentActivity)
                            }
                            else -> {
                                innerBrowserManager.postContent(SurveyPageKind.GDPR, gdprHtml, null)
                                transitionTo(StudyState::class)
                            }
                        }
                    }
                }
            }
            1, 5 -> {
                studyManager.deviceId = standardHtml
                studyManager.settings = questionnaireRawInfoObject
                // The questionnaire type is matched by label. An unknown or missing type falls
                // back to SessionStatus.STANDARD.
                studyManager.sessionType = SessionStatus.values().firstOrNull { it.label == type } ?: SessionStatus.STANDARD
                when (studyManager.deviceType) {
                    0, 1 -> {
                        innerBrowserManager.postContent(SurveyPageKind.QUESTIONNAIRE, standardHtml, questionnaireRawInfoObject)
                        // Reads attrs.type of the first entry in the qs array of the questionnaire
                        // raw info. Any missing level gives null, which falls through to the other
                        // branches.
                        val textInputType = studyManager.settings?.optJSONArray("qs")?.optJSONObject(0)?.optJSONObject("attrs")?.optString("type")
                        if (textInputType == "openvideo") {
                            // The video question state is entered only when both required
                            // permissions are granted. Otherwise the permission flags are reported
                            // as a tech error, for example "permissions : audio true video:
                            // false", and the plain questionnaire state is used.
                            if (permissionsUtils.hasRequiredPermissions(true, true)) {
                                transitionTo(VideoQuestionState::class)
                            } else {
                                val permissions = "permissions : audio " + (permissionsUtils.microphonePermissionState == 1) + " video: " + (permissionsUtils.cameraPermissionState == 1)
                                innerBrowserManager.reportTechError(permissions)
                                transitionTo(QuestionnaireState2::class)
                            }
                        } else if (pageType == StudyPageType.QUESTIONNAIRE) {
                            transitionTo(QuestionnaireState2::class)
                        } else {
                            transitionTo(PresentationActionHandler::class)
                        }
                    }
                    2 -> {
                        // Only session ordinals 1 and 3 cause a transition on device type 2. Any
                        // other session type leaves the current state in place.
                        when (studyManager.sessionType.ordinal) {
                            1 -> { transitionTo(InitialQuestionnaireState::class) }
                            3 -> {
                                // When a questionnaire is already showing, a new
                                // QuestionnaireState instance replaces it, so its onEnter runs
                                // again.
                                if (currentState is QuestionnaireState) {
                                    transitionTo(QuestionnaireState::class)
                                } else {
                                    transitionTo(FinalAlertState::class)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                studyManager.deviceId = standardHtml
                // Precondition for this branch: context.task.rawInfo must exist. Otherwise this
                // throws before any task field is written.
                taskObject!!
                val mapper = taskInfoManager.taskInfoModelMapper
                val taskConfig = mapper.resourceManager.studyConfig
                // getInt and getString throw JSONException when idtask or ctask is missing. All
                // later keys use opt with defaults.
                val taskId = taskObject.getInt("idtask")
                val taskTitle = taskObject.getString("ctask")
                taskInfoManager.eventData.taskId = taskId
                taskInfoManager.eventData.taskTitle = taskTitle
                // The buttons flag is true only for the value 1. The default of 2 makes it false
                // when the key is absent.
                taskInfoManager.eventData.buttons = taskObject.optInt("buttons", 2) == 1
                taskInfoManager.eventData.srm = taskObject.optInt("srm", 0) == 1
                taskInfoManager.eventData.notDesktop = mapper.studyManager.deviceType != 0
                // Face-time video needs three things: the server flag ft_video equal to 1, granted
                // camera permission and a front camera. Audio needs only its flag and microphone
                // permission.
                taskInfoManager.eventData.faceTimeVideo = taskObject.optInt("ft_video", 0) == 1 && mapper.permissionsUtils.cameraPermissionState == 1 && mapper.deviceUtils.hasFrontCamera()
                taskInfoManager.eventData.faceTimeAudio = taskObject.optInt("ft_audio", 0) == 1 && mapper.permissionsUtils.microphonePermissionState == 1
                // The sense is inverted: sutEnabled is true only when sut is 0. The default of 1
                // therefore means disabled.
                taskInfoManager.eventData.sutEnabled = taskObject.optInt("sut", 1) == 0
                // When scm is absent, the default is taken from the config flag. A config value of
                // true gives 1, so scmEnabled follows the config unless the server sends its own 0
                // or 1. bc and lcb below work the same way, and lcb counts as on when
                // loadCheckBackoff is greater than zero.
                taskInfoManager.eventData.scmEnabled = taskObject.optInt("scm", if (taskConfig.screenCaptureEnabled) 1 else 0) == 1
                taskInfoManager.eventData.bcEnabled = taskObject.optInt("bc", if (taskConfig.backButtonEnabled) 1 else 0) == 1
                taskInfoManager.eventData.lcbEnabled = taskObject.optInt("lcb", if (taskConfig.loadCheckBackoff > 0) 1 else 0) == 1
                taskInfoManager.eventData.std = taskObject.optInt("std", 1) == 1
                // Each colour falls back to the matching studyConfig value when the key is
                // missing, through colorUtils.getColorOrDefault.
                taskInfoManager.eventData.colorSkin = mapper.colorUtils.getColorOrDefault(taskObject, "color_skin", taskConfig.skinColor)
                taskInfoManager.eventData.successText = taskObject.optString("txt_success", taskConfig.successText)
                taskInfoManager.eventData.successBgColor = mapper.colorUtils.getColorOrDefault(taskObject, "bgcolor_success", taskConfig.successBgColor)
                taskInfoManager.eventData.successColor = mapper.colorUtils.getColorOrDefault(taskObject, "color_success", taskConfig.successColor)
                taskInfoManager.eventData.giveUpText = taskObject.optString("txt_give_up", taskConfig.giveUpText)
                taskInfoManager.eventData.giveUpBgColor = mapper.colorUtils.getColorOrDefault(taskObject, "bgcolor_give_up", taskConfig.giveUpBgColor)
                taskInfoManager.eventData.giveUpColor = mapper.colorUtils.getColorOrDefault(taskObject, "color_give_up", taskConfig.giveUpColor)
                taskInfoManager.eventData.okText = taskObject.optString("txt_ok", taskConfig.okText)
                taskInfoManager.eventData.taskBarTitle = taskObject.optString("txt_tb_title", taskConfig.toolbarTitle)
                taskInfoManager.eventData.taskDescription = taskObject.optString("txt_desc", "")
                taskInfoManager.eventData.descColor = mapper.colorUtils.getColorOrDefault(taskObject, "color_singleButtonTextdesc", taskConfig.descColor)
                taskInfoManager.eventData.taskDescSize = taskObject.optInt("task_desc_size", taskConfig.taskDescriptionSize)
                taskInfoManager.eventData.descBgColor = mapper.colorUtils.getColorOrDefault(taskObject, "bgcolor_desc", taskConfig.descBgColor)
                taskInfoManager.eventData.readMoreText = taskObject.optString("txt_rm", taskConfig.reminderText)
                taskInfoManager.eventData.readMoreColor = mapper.colorUtils.getColorOrDefault(taskObject, "color_give_up", taskConfig.giveUpColor)
                taskInfoManager.eventData.continueText = taskObject.optString("read_more_text", "Continue")
                taskInfoManager.eventData.confirmSuccessMessage = taskConfig.continueOkLabel
                taskInfoManager.eventData.confirmAbandonMessage = taskConfig.continueKoLabel
                taskInfoManager.eventData.confirmSingleButtonMessage = taskConfig.continueSubButtonText
                taskInfoManager.eventData.confirmQuitTitle = taskConfig.confirmTitle
                taskInfoManager.eventData.confirmQuitMessage = taskConfig.confirmMessage
                taskInfoManager.eventData.confirmQuitOk = taskConfig.confirmOkText
                taskInfoManager.eventData.confirmQuitCancel = taskConfig.confirmCancelText
                taskInfoManager.eventData.minusBackgroundFlipped = taskConfig.minusBackgroundFlipped
                taskInfoManager.eventData.minusBackground = taskConfig.minusBackground
                taskInfoManager.eventData.urlTask = taskObject.optString("url_task")
                // tmo is in seconds and is stored in milliseconds. For example, tmo 30 gives
                // 30000; a missing key gives 0.
                taskInfoManager.eventData.timeoutMillis = TimeUnit.SECONDS.toMillis(taskObject.optLong("tmo", 0))
                val taskBarModeRaw = taskObject.optInt("tbm", taskConfig.toolbarMode)
                // first() throws NoSuchElementException when no TaskBarPosition has the given
                // code. The code comes from tbm or, failing that, from toolbarMode.
                val taskBarPosition = TaskBarPosition.values().first { it.code == taskBarModeRaw }
                taskInfoManager.eventData.taskBarPosition = taskBarPosition
                // The toolbar logo is decoded from the task's base64 image only when the key is
                // present. Otherwise the configured logo is used.
                taskInfoManager.eventData.logo = if (taskObject.has("img_tb_logo")) {
                    BitmapUtils.decodeBase64Bitmap(taskObject.getString("img_tb_logo"), null)
                }
                else
                {
                    taskConfig.toolbarLogo
                }
                taskInfoManager.eventData.video = taskObject.optJSONObject("video")
                // Adds a fresh recording id to the task's video object: a random UUID in upper
                // case without dashes, so 32 characters. Both puts below are skipped when the task
                // has no video object.
                taskInfoManager.eventData.video?.put("sr-id", UUID.randomUUID().toString().uppercase().replace("-",""))
                taskInfoManager.eventData.video?.put("uc", mapper.studyManager.sessionKey)
                taskInfoManager.eventData.video?.put("rec_all_v", taskConfig.recordAllViews)
                // Missing intercept and condition arrays become empty arrays, so readers never see
                // null here.
                taskInfoManager.eventData.interceptQuestions = taskObject.optJSONArray("intercept_questions") ?: JSONArray()
                taskInfoManager.eventData.interceptUrls = taskObject.optJSONArray("intercept_url") ?: JSONArray()
                taskInfoManager.eventData.questionUrlConditions = taskObject.optJSONArray("question_url_conditions") ?: JSONArray()
                taskInfoManager.versionCode = 0
                // sessionCount is 1 when sutEnabled is set and 0 otherwise.
                taskInfoManager.sessionCount = if(taskInfoManager.eventData.sutEnabled) 1 else 0
                // When sutEnabled is set but the task info manager is disabled, the task URL is
                // cleared. Whatever reads urlTask then gets null.
                if (!taskInfoManager.enabled && taskInfoManager.eventData.sutEnabled) {
                    taskInfoManager.eventData.urlTask = null
                }
                // The recorder is built only when screenRecV2Android is on in the config and the
                // task info manager reports ready.
                if (resourceManager.studyConfig.screenRecV2Android) {
                    if (taskInfoManager.isReady) {
                        val storage = studyManager.studyQueueManager
                        // Reuses the existing apiClient. If there is none, one is built from the
                        // coordinator's videoManagerEndpoint and cached on studyManager for later
                        // tasks. When neither exists, api stays null and the non-null assertion
                        // below throws.
                        val api = studyManager.apiClient ?: studyManager.coordinatorFactoryProvider.getCoordinator()?.validManager?.let { studyStatus ->
                            studyStatus.studyData?.videoManagerEndpoint?.let { url ->
                                studyManager.apiClient = ApiClient(studyManager.appContext, url, studyManager.log)
                                studyManager.apiClient!!
                            }
                        }

                        val screenRecorder = ScreenRecorder(storage,
                            api!!,
                            taskInfoManager.taskInfoModelMapper.studyUtils,
                            taskInfoManager.eventData.taskId,
                            "task",
                            studyManager.cachedName!!,
                            studyManager.backgroundUploaderManager,
                            studyManager.log,
                            false,
                            null)
                        // Each task gets a new manager on studyManager. The machine's single
                        // RecordingListener is attached so the clip result can reveal content or
                        // show the restart dialog.
                        studyManager.screenRecorderManager = ScreenRecorderManager(studyManager.appContext, screenRecorder, studyManager.virtualDisplayHandler, studyManager.log)
                        studyManager.screenRecorderManager?.addListener(studyListener)
                    }
                }
                when {
                    // With a coordinator config, the task starts without posting the standard
                    // HTML. Otherwise the HTML is sent to the inner browser first and the standard
                    // task start state follows.
                    studyManager.hasCoordinatorConfig() -> {
                        transitionTo(SdkLessTaskState2::class)
                    }
                    else -> {
                        innerBrowserManager.postContent(SurveyPageKind.STANDARD, standardHtml, null)
                        transitionTo(StartTaskState::class)
                    }
                }
            }
            7 -> {
                innerBrowserManager.postContent(SurveyPageKind.FINAL_PAGE, standardHtml, null)
                transitionTo(StudyStartState::class)
            }
            3 -> {
                // The three cases, in order: TooltipState needs both the enabled flag and active
                // event data. Active data alone goes to ChatHeadsController. Anything else goes to
                // FallbackState.
                if (taskInfoManager.enabled && taskInfoManager.eventData.isActive()) {
                    transitionTo(TooltipState::class)
                } else if (taskInfoManager.eventData.isActive()) {
                    transitionTo(ChatHeadsController::class)
                } else {
                    transitionTo(FallbackState::class)
                }
            }
            4 -> { transitionTo(Advertiser::class) }
            8 -> {
                // The factory is called directly here instead of through transitionTo, so that
                // targetUrl is set before changeState runs the new state's onEnter.
                val state = stateFactory.create(AppCloseActionHandler::class)
                state.targetUrl = url
                changeState(state)
            }
            else -> {
                // Any page ordinal not handled above, including the UNKNOWN fallback, is logged
                // with its raw label. The study is then finished through the coordinator, if one
                // exists.
                log.logError(TAG, "L00E026", "Exception undefined state: " + currentStateName)
                coordinator?.finishStudy(true)
            }
        }
    }

    /**
     * The dialog is shown only when there is a current activity that is neither destroyed nor
     * finishing. A missing activity does nothing at all; a dying one only logs. errorCode and
     * exception are not read.
     */
    override fun onError(errorCode: Int, exception: Exception) {
        coordinator?.currentActivity?.let { activity ->
            if (!activity.isDestroyed && !activity.isFinishing) {
                log.logInfo(TAG, "L09E007", "Retrying connectivity check")
                val studyConfig: StudyConfig = resourceManager.studyConfig
                val alert = AlertDialogUtils.showConfirmDialog(activity,
                        studyConfig.connectivityLostTitle,
                        studyConfig.connectivityLostMessage,
                        studyConfig.connectivityLostRetry,
                        studyConfig.connectivityLostExit,
                        object : AlertDialogUtils.DialogCallback() {
                            override fun onAcceptAction() {
                                // Retry dismisses the dialog and then re-executes the queue's
                                // current operation. This happens only when the queue is idle and
                                // still holds that operation, so an operation already running is
                                // not started twice.
                                presentationManager.dismissDialog().dismissOnce()
                                syncHttpOperationQueue.let { queue -> if (!queue.running && queue.current != null) queue.executeCurrent() }
                            }

                            override fun onCancelAction() {
                                // Exit dismisses the dialog and ends the study through the
                                // coordinator.
                                presentationManager.dismissDialog()
                                coordinator?.finishStudy(true)
                            }
                        })
                // The loading spinner is hidden only while content is visible. While contentHidden
                // is set it stays as it is.
                if (!presentationManager.contentHidden) {
                    presentationManager.activity?.let { it.loadingView.visibility = View.GONE }
                }
                // The dialog is stored on the presentation manager before show, so later
                // dismissDialog calls can reach it.
                presentationManager.dialog = alert
                alert.show()
            } else {
                log.logError(TAG, "L09E011", "Failed showing retrying connectivity check alert")
            }
        }
    }

    override fun onEvent(result: HttpClient.HttpResponse2) {
        // The body must be valid JSON, or the constructor throws before any state changes. A
        // missing data object is passed on as null to applyServerState.
        val resultData = JSONObject(result.body)
        val data = resultData.optJSONObject("data")
        val htmlForPreview = data?.optJSONObject("context")?.optJSONObject("html")?.optString("preview", null)
        // A preview HTML short-circuits normal state parsing. The standard and questionnaire
        // settings are stored, the preview is shown in the inner browser, and the whole data
        // object is kept for InnerBrowserState.
        if (htmlForPreview != null) {
            val context = data?.optJSONObject("context")
            val standardHtml = context?.optJSONObject("html")?.optString("standard", null)
            val previewHtml = context?.optJSONObject("html")?.optString("preview", null)
            val previewQuestionnaire = context?.optJSONObject("questionnaire")
            val previewType = previewQuestionnaire?.optString("type", null)
            studyManager.deviceId = standardHtml
            studyManager.settings = previewQuestionnaire?.optJSONObject("rawInfo")
            studyManager.sessionType = SessionStatus.values().firstOrNull { item -> item.label == previewType } ?: SessionStatus.STANDARD
            innerBrowserManager.postContent(SurveyPageKind.STANDARD, previewHtml, null)
            val state = stateFactory.create(InnerBrowserState::class)
            // The payload is assigned before changeState, so the state already has it when its
            // onEnter runs.
            state.pendingPayload = data
            changeState(state)
        } else {
            applyServerState(data)
        }
        // Runs after either path, so the loading view is hidden once the response is handled,
        // unless content is hidden.
        if (!presentationManager.contentHidden) {
            presentationManager.activity?.let { it.loadingView.visibility = View.GONE }
        }
    }

    /**
     * Receives the clip validation result from the task's ScreenRecorderManager and acts on the
     * machine's presentation and task state.
     */
    internal class RecordingListener(private val stateMachine: StateMachine) : ScreenRecorderManager.ClipValidator.ClipCallback {
        override fun onSuccess() {
            // Only a first success while content is hidden reveals it. The flag is cleared first,
            // so a repeated success does not dismiss twice.
            if (stateMachine.presentationManager.contentHidden) {
                stateMachine.presentationManager.contentHidden = false
                stateMachine.presentationManager.dismiss().dismissOnce()
                if (stateMachine.taskInfoManager.eventData.isActive()) {
                    val ui = Handler(Looper.getMainLooper())
                    // After 500 ms on the main looper, chat heads are shown only if they are not
                    // already visible. The animator's startTime is reset to 0 before
                    // showOnUiThread.
                    ui.postDelayed({
                        stateMachine.chatHeadsManager.get()?.takeIf { !it.visible }?.let {
                            it.visible = true
                            it.animator.startTime = 0L
                            it.showOnUiThread()
                        }
                    }, 500)
                }
            }
            if (stateMachine.taskInfoManager.eventData.faceTimeVideo){
                // Handler() binds to the looper of the calling thread, so the face-time start runs
                // there 500 ms later.
                val ui = Handler()
                ui.postDelayed({ stateMachine.faceTimeManager.start() }, 500)
            }
        }

        override fun onError(error: Exception) {
            val activity = stateMachine.presentationManager.activity
            // With a usable activity, a restart dialog is shown whose accept button finishes the
            // study.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val title = activity.getString(R.string.STATE_TO_RECORDING_ERROR_TITLE_RESTART_APP)
                val message = activity.getString(R.string.STATE_TO_RECORDING_ERROR_TEXT_RESTART_APP)
                val button = activity.getString(R.string.STATE_TO_RECORDING_ERROR_BUTTON)
                AlertDialogUtils.showMessageDialog(activity, title, message, button, RecordingListener.FinishOnAcceptListener(stateMachine))
            } else {
                // Without a usable activity, the work waits until one is ready, presents it and
                // then runs onError again with the same error.
                stateMachine.presentationManager.whenActivityReady {
                    stateMachine.presentationManager.present().dismissOnce()
                    this.onError(error)
                }
            }
        }

        class FinishOnAcceptListener(private val stateMachine: StateMachine) : AlertDialogUtils.DialogCallback() {
            override fun onAcceptAction() {
                // Ends the study through the coordinator; nothing happens if there is none.
                stateMachine.coordinator?.finishStudy(true)
            }
        }
    }

    /**
     * Returns true when an action was taken and dispatched, and false on an empty queue. Callers
     * can loop until it returns false to drain the backlog.
     */
    fun dispatchStoredAction(): Boolean {
        return if (storedActions.size > 0) {
            val action = storedActions[0]
            storedActions.remove(action)
            dispatchAction(action)
            true
        } else {
            false
        }
    }

    companion object {

        private const val TAG = "UZStateMachine"

        @JvmStatic
        fun showAlert(stateMachine: StateMachine, action: ZalviRiaIdentifierData, callback: () -> Unit) {
            // Nothing is shown when there is no current activity, and the callback is then never
            // invoked.
            stateMachine.coordinator?.currentActivity?.let {
                val dialogCallback = ClickOutDialogCallback(stateMachine, callback, null)
                val dialog = AlertDialogUtils.showConfirmDialog(it, action.label, action.description, action.url, action.locale, dialogCallback)
                // The dialog is kept on the presentation manager before show, so it can be
                // dismissed later like the connectivity dialog.
                stateMachine.presentationManager.dialog = dialog
                dialog.show()
            }
        }

    }

}
