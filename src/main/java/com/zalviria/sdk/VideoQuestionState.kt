/*
 * Runs the video question step of a study as a handler state. onEnter waits for the activity,
 * copies the first question's videoquestion settings into the manager's model, builds the question
 * view, opens the camera and presents it. onAction routes events by type ordinal to several paths:
 * submission, quit confirmation, pausing and resuming recording, tech errors, web-bridge success
 * and skip notices, and a finish-study alert. onExit stops timers and drops recording state. All
 * three methods work on videoQuestionManager's lifecycle registry, Int state code, handler and
 * recording fields, whose lifecycle runs STARTED on entry, CREATED on pause, STARTED on resume,
 * and DESTROYED then null on exit.
 */
package com.zalviria.sdk

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.zalviria.sdk.customviews.ChronometerView
import com.zalviria.sdk.presentation.ZalviriaActivity
import org.json.JSONObject
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.ZalviRiaIdentifierData
import unnamed.AppCloseEvent
import unnamed.FlowOperation
import unnamed.IdentifiedRequest
import unnamed.InjectField
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import unnamed.NextStateAction
import javax.inject.Provider
import nl.brisabex.android.R
import unnamed.VideoQuestionManager
import unnamed.VideoQuestionView

internal class VideoQuestionState : ActionHandler2() {
    /**
     * These fields are lateinit, so any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @InjectField
    lateinit var innerBrowserManager: InnerBrowserManager

    @InjectField
    lateinit var videoQuestionManager: VideoQuestionManager

    @InjectField
    lateinit var syncHttpOperationQueue: InjectionTarget

    /**
     * Each submission calls get() for the operation it enqueues.
     */
    @InjectField
    lateinit var flowOperation: Provider<FlowOperation>

    override fun onEnter(finishState: AppCloseEvent?) {
        // Setup runs only once the activity exists, because the view and the camera are built from
        // it.
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            val state = videoQuestionManager
            // A new registry is made on every entry; onExit destroys it and sets it to null, so
            // entries never share one.
            state.lifecycleOwner = LifecycleRegistry(videoQuestionManager)
            val model = state.studyModel
            val study = state.studyManager.settings
            val questions = study?.optJSONArray("qs")
            // If settings, the qs array, its first entry or the videoquestion object is missing,
            // an empty object is used and every field below takes its default.
            val vqData = questions?.optJSONObject(0)?.optJSONObject("videoquestion") ?: JSONObject()
            // The stored number indexes MandatoryLevel's declaration order: 0 picks the first
            // constant, and a number outside the range throws.
            val mandatoryLevel = MandatoryLevel.values()[vqData.optInt("mandatory", 0)]
            model.mandatory = mandatoryLevel
            // Any nonzero value, including the default 1, enables the camera.
            model.cameraEnabled = vqData.optInt("camera", 1) != 0
            // Converts seconds to milliseconds: the default 45 gives 45,000, and countDown's
            // default 3 gives 3,000 below.
            model.recordTimeMillis = vqData.optInt("recordTime", 45) * 1000L
            model.countDownMillis = vqData.optInt("countDown", 3) * 1000L
            model.videoQuality = vqData.optInt("videoQuality", 1)
            // parseColor throws on text it can't read; the default gives opaque white.
            model.logoColor = Color.parseColor(vqData.optString("logocolor", "#ffffff"))
            model.questionId = vqData.optInt("questionID", -1)
            model.questionText = vqData.optString("questionText", "")
            model.infoText = vqData.optString("infoText", "This is a video question. Please read the question above and press REC to start recording your answer.")
            model.skipText = vqData.optString("skip", "Skip")
            model.recordAgainText = vqData.optString("rec_again", "Record Again")
            model.startRecordText = vqData.optString("start_rec", "Start Recording")
            model.submitText = vqData.optString("submit", "Submit & Continue")
            model.stopRecordText = vqData.optString("stop_rec", "Stop Recording")
            // With no fallback given, a missing key yields an empty string.
            model.uploadUrl = vqData.optString("uploadurl")
            model.recordedSuccessTitle = vqData.optString("recordedSuccessTitle", "")
            model.recordedSuccessText = vqData.optString("recordedSuccessText", "")
            // Reads the same submit key as submitText, so both labels always match.
            model.recordedSubmitText  = vqData.optString("submit", "Submit & Continue")
            model.maxDuration  = vqData.optString("maxDuration", "")
            model.enableTranscript = vqData.optBoolean("enableTranscript", false)
            // With a null fallback, a missing key leaves language null.
            model.language = vqData.optString("language", null)
            videoQuestionManager.questionView = VideoQuestionView(activity, state.studyModel, videoQuestionManager)
            videoQuestionManager.startNewSession()
            videoQuestionManager.initCamera(activity)
            if (state.lifecycleOwner != null) {
                state.lifecycleOwner!!.currentState = Lifecycle.State.STARTED
            }
            val state2 = state
            // The manager's recording state is an Int code
            if (state2.state != 4) {
                // Ordinal 40 repeats this check, so resuming sets the same state as entering does.
                state.applyState(1)
            }
            // questionView was assigned earlier in this callback, so the !! does not throw here.
            presentationManager
                .setContent(videoQuestionManager.questionView!!)
                .showContentContainer()
                .present()
                .dismissOnce()
            log.logInfo(tag, "L22E003", "VideoQuestion presented")
        }
    }

    override fun onAction(action: ActionEvent) {
        // Branches on the ordinal of the action's type
        when (action.type.ordinal) {
            1 -> {
                val nextState = action as NextStateAction
                // Null when questions, the first entry, its answer or its status is missing.
                val status = nextState.questions?.optJSONObject(0)?.optJSONObject("answer")?.optString("status")
                // Only a status of exactly "0" skips submission; null or any other value submits.
                if (status != "0") {
                    presentationManager.resetContent().showLoading().dismissOnce()
                    val flowOp = flowOperation.get()
                    flowOp.event = StudyEvent2.SUBMIT_QUESTIONNAIRE
                    // Hidden and visible questions are both sent as parameters, and the state
                    // machine receives the result as listener.
                    flowOp.addParameter(nextState.hiddenQuestions, "questionsHidden")
                    flowOp.addParameter(nextState.questions, "questions")
                    flowOp.listener = stateMachine
                    syncHttpOperationQueue.enqueue(flowOp)
                }
            }
            47 -> {
                val videoQuestionManager = videoQuestionManager
                // The cast expects the factory to return ZalviRiaIdentifierData for
                // VideoQuestionQuit and throws ClassCastException otherwise.
                val transitionEvent = videoQuestionManager.actionFactory.create(StudyEvent.VideoQuestionQuit) as ZalviRiaIdentifierData
                // The confirmation texts are carried in the event's label, description, url and
                // locale fields: title, message, OK text and cancel text, in that order.
                transitionEvent.label = videoQuestionManager.resourceManager.studyConfig.confirmTitle
                transitionEvent.description = videoQuestionManager.resourceManager.studyConfig.confirmMessage
                transitionEvent.url = videoQuestionManager.resourceManager.studyConfig.confirmOkText
                transitionEvent.locale = videoQuestionManager.resourceManager.studyConfig.confirmCancelText
                videoQuestionManager.stateMachine.dispatchAction(transitionEvent)
            }
            39 -> {
                val videoQuestionManager = videoQuestionManager
                val questionView = videoQuestionManager.questionView
                if (questionView != null) {
                    // The cast throws if the cached view is not a ChronometerView.
                    val chronometer = questionView.findViewCached(R.id.chronometer_elapsed_time)
                    val chronometerView = chronometer as ChronometerView
                    chronometerView.stop()
                    questionView.countDownTimer?.cancel()
                }
                val state = videoQuestionManager
                // Only state 3 is rolled back to 1: pending callbacks are cleared, the recording
                // is stopped and a new session is started. Any other code keeps its recording.
                if (state.state == 3) {
                    state.state = 1
                    state.mainHandler.removeCallbacksAndMessages(null)
                    val recording = state.activeRecording
                    recording?.stop()
                    state.activeRecording = null
                    state.startNewSession()
                }
                val state2 = state
                if (state2.lifecycleOwner != null) {
                    // CREATED is below STARTED, so observers of this lifecycle see it stop while
                    // paused.
                    state2.lifecycleOwner!!.currentState = Lifecycle.State.CREATED
                }
            }
            40 -> {
                val videoQuestionManager = videoQuestionManager
                val state = videoQuestionManager
                if (state.lifecycleOwner != null) {
                    state.lifecycleOwner!!.currentState = Lifecycle.State.STARTED
                }
                if (state.state != 4) {
                    state.applyState(1)
                }
            }
            10 -> {
                val request = action as IdentifiedRequest
                // The request's label is passed as the error text, and then the state falls back
                // to the questionnaire.
                innerBrowserManager.reportTechError(request.label)
                stateMachine.transitionTo(QuestionnaireState::class)
            }
            11 -> {
                // The two safe calls make this a no-op when there is no activity or no loading
                // view.
                presentationManager.activity?.loadingView?.visibility = View.GONE
                // Runs script in the embedded browser to tell the page's vq handler that the
                // upload succeeded.
                innerBrowserManager.loadUrl("javascript:UZ.bridge.vq.on_event({type:'success'})")
            }
            12 -> {
                log.logInfo(tag, "L22E004", "Skipping video question due to user's request")
                val state = videoQuestionManager
                // For OpenEndedMandatory the page is not told, and the state machine goes straight
                // to the questionnaire.
                if (state.studyModel.mandatory != MandatoryLevel.OpenEndedMandatory) {
                    innerBrowserManager.loadUrl("javascript:UZ.bridge.vq.on_event({type:'skip'})")
                } else {
                    stateMachine.transitionTo(QuestionnaireState::class)
                }
            }
            13 -> {
                val event = action as ZalviRiaIdentifierData
                val currentState = stateMachine
                // The lambda runs from the alert; if no coordinator is set, it does nothing.
                StateMachine.showAlert(currentState, event) {
                    val coordinator = stateMachine.coordinator
                    coordinator?.finishStudy(true)
                }
            }
            else -> stateMachine.reportUnimplementedAction(action)
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        log.logInfo(tag, "L22E006", "VideoQuestion dismissed")
        val videoQuestion = videoQuestionManager
        val questionView = videoQuestionManager.questionView
        // Same timer teardown as ordinal 39, so no chronometer or countdown keeps running after
        // the state is left.
        if (questionView != null) {
            val chronometer = questionView.findViewCached(R.id.chronometer_elapsed_time)
            val chronometerView = chronometer as ChronometerView
            chronometerView.stop()
            questionView.countDownTimer?.cancel()
        }
        val cancel = videoQuestion
        // Clears every pending callback on the manager's handler before the recording references
        // are dropped.
        cancel.mainHandler.removeCallbacksAndMessages(null)
        cancel.screenRecordingTask = null
        cancel.activeRecording = null
        cancel.outputDirectory = null
        cancel.videoCapture = null
        if (cancel.lifecycleOwner != null) {
            // DESTROYED is final for a LifecycleRegistry, and setting the field to null makes the
            // next onEnter create a new one.
            cancel.lifecycleOwner!!.currentState = Lifecycle.State.DESTROYED
        }
        cancel.lifecycleOwner = null
        presentationManager
    }
}
