/*
 * Reacts to study actions passed to onAction by switching on the action type's ordinal. Touch and
 * gesture actions feed the session replay recorder and the click stream. A start action (ordinal
 * 4) turns on touch interception, resets the click stream and starts recording, and an end action
 * (ordinal 39) undoes each of these and may show a notification and finish the study. Two further
 * actions move the state machine to the final alert or questionnaire state. The record manager is
 * fetched from its Provider on each use, and its initialized flag guards every recorder call.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.zalviria.sdk.CloseOverlayAction;
import com.zalviria.sdk.FinalAlertState;
import com.zalviria.sdk.InteractionType;
import com.zalviria.sdk.QuestionnaireState;
import com.zalviria.sdk.StudyControllerBase;
import com.zalviria.sdk.StudyEvent;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Provider;
import rx.Subscription;
import kotlin.jvm.internal.Reflection;

/**
 * Handles the recording phase of a study; the getters for the record manager, resource manager and
 * study manager throw if their injected field was never set.
 */
public final class AppStudyActivityHandler extends ActionHandler2 {
    @InjectField
    public RecordingController studyManager;

    @InjectField
    public Provider<SessionRecordManager> recordManager;

    @InjectField
    public ResourceManager resourceManager;

    @InjectField
    public StudyEvaluator taskInfoManager;

    @InjectField
    public ClickStreamEventManager clickStreamEventManager;
    public ActionFactory actionFactory;

    @InjectField
    public EventManager eventManager;

    @InjectField
    public StudyUtils studyUtils;

    @InjectField
    public AutomaticTouchInterceptManager automaticTouchInterceptManager;

    @InjectField
    public StudyNotificationHelper notificationIntentManager;

    @InjectField
    public AppInfoProvider applicationUtils;

    @InjectField
    public AppClosedDetector appClosedDetector;

    public AppStudyActivityHandler() {
        super();
    }

    @Override
    public final void onEnter(@Nullable AppCloseEvent event) {
        // Entering this state only dismisses whatever presentation is showing; the incoming event
        // is not read.
        this.getPresentationManager().dismiss().dismissOnce();
    }

    @Override
    public final void onAction(@NonNull ActionEvent action) {
        try {
            Intrinsics.checkNotNullParameter(action, "action");
            // Ordinals not listed below fall to the default branch, which reports the action as
            // unimplemented instead of ignoring it.
            switch(action.type.ordinal()) {
                case 50: {
                    // Screen touch: forwarded to the recorder while recording
                    SessionRecordManager sessionRecordManager = this.getRecordManager().get();
                    MotionEvent motionEvent = ((ScreenTouchEvent)action).motionEvent;
                    // Touches that arrive before recording is set up, or after the end action has
                    // cleared the flag, are dropped.
                    if(sessionRecordManager.initialized) {
                        sessionRecordManager.sessionReplayRecorder.recordTouchPoints(sessionRecordManager.currentStudy.currentActivity, motionEvent);
                    }

                    return;
                }
                case 49: {
                    GestureEventData eventData = ((TrackedEvent)action).getPayload();
                    // A gesture without a payload is dropped entirely, so the click stream
                    // receives nothing either.
                    if(eventData == null) {
                        return;
                    }

                    // Gestures of unknown type skip the recorder but still reach the click stream
                    // below.
                    if(eventData.getGestureType() != InteractionType.UNKNOWN) {
                        SessionRecordManager sessionRecordManager = this.getRecordManager().get();
                        InteractionType interactionType = eventData.getGestureType();
                        if(sessionRecordManager.initialized) {
                            sessionRecordManager.sessionReplayRecorder.sampleCounter = interactionType.code;
                        }
                    }

                    this.clickStreamEventManager.recordGesture(eventData);
                    return;
                }
                case 39: {
                    int studyMode = this.getStudyManager().deviceType;
                    // Device types 2 and 3 get a notification built from the app's icon, its name
                    // and the configured message; other types skip it.
                    if(studyMode == 2 || studyMode == 3) {
                        this.getLog().logInfo(this.getTag(), "L08E008", "Show notification");
                        String applicationName = this.applicationUtils.getAppName();
                        Intrinsics.checkNotNullExpressionValue(applicationName, "applicationUtils.applicationName");
                        String message = this.getResourceManager().model.postNotificationMessage;
                        Intrinsics.checkNotNullExpressionValue(message, "resourceManager.studyConfig.postNotificationMessage");
                        NotificationIntentModel notification = new NotificationIntentModel(this.applicationUtils.getAppIcon(), applicationName, message);
                        this.notificationIntentManager.showNotification(notification);
                    }

                    // Click-stream teardown runs only when tracking mode is nonzero, the same
                    // guard the start action uses to set it up.
                    if(this.getResourceManager().model.trackingMode != 0) {
                        TrackedEvent endEvent = (TrackedEvent)this.actionFactory.create(StudyEvent.EventReceived);
                        GestureEventData eventData = this.eventManager.buildEvent("UZ", "TASK", "END");
                        Intrinsics.checkNotNullParameter("END", "<set-?>");
                        eventData.location = "END";
                        Intrinsics.checkNotNullParameter("", "<set-?>");
                        eventData.title = "";
                        endEvent.setPayload(eventData);
                        // The END gesture is dispatched before interception and the click stream
                        // stop, so it can still be tracked.
                        this.getStateMachine().dispatchAction(endEvent);
                        // The same condition as in the start action, so interception is removed
                        // only where it could have been installed.
                        if(this.getResourceManager().model.touchInterceptLevel > 0 && this.getStudyManager().deviceType != 1) {
                            AutomaticTouchInterceptManager interceptManager = this.automaticTouchInterceptManager;
                            if(interceptManager.active) {
                                // Restore the original window callbacks
                                for(Activity activity : interceptManager.callbacks.keySet()) {
                                    Window window = activity.getWindow();
                                    // A window whose callback has since been replaced by something
                                    // else is left as it is; only the wrapper installed here is
                                    // unwrapped.
                                    if(window.getCallback() instanceof AutomaticTouchInterceptCallback) {
                                        AutomaticTouchInterceptCallback callback = (AutomaticTouchInterceptCallback)window.getCallback();
                                        window.setCallback(callback.wrappedCallback);
                                        // Clearing both references detaches the wrapper, so a
                                        // leftover reference to it no longer leads to the listener
                                        // or the old callback.
                                        callback.listener = null;
                                        callback.wrappedCallback = null;
                                    }
                                }
                            }

                            // Set even when interception was not active, so the next start action
                            // reattaches every tracked activity.
                            interceptManager.active = false;
                        }

                        this.clickStreamEventManager.stop();
                    }

                    SessionRecordManager sessionRecordManager = this.getRecordManager().get();
                    if(sessionRecordManager.initialized) {
                        // Cleared first, so touch and gesture actions stop reaching the recorder
                        // while it is being torn down.
                        sessionRecordManager.initialized = false;
                        if(sessionRecordManager.sessionReplayRecorder.displayScaler.fileCache != null) {
                            HashSet<String> screenNames = sessionRecordManager.sessionReplayRecorder.displayScaler.fileCache.seen;
                            if(screenNames != null) {
                                screenNames.clear();
                            }
                        }

                        Subscription subscription = sessionRecordManager.sessionReplayRecorder.sampleSubscription;
                        // Buffers are cleared only when a live sample subscription is cancelled;
                        // an already cancelled one leaves them untouched.
                        if(subscription != null && !subscription.isUnsubscribed()) {
                            sessionRecordManager.sessionReplayRecorder.sampleSubscription.unsubscribe();
                            // Tracked views are kept while the recorder reports itself enabled and
                            // are cleared otherwise.
                            if(!sessionRecordManager.sessionReplayRecorder.enabled) {
                                ArrayList<View> trackedViews = sessionRecordManager.sessionReplayRecorder.trackedViews;
                                if(trackedViews != null) {
                                    trackedViews.clear();
                                }
                            }

                            AbstractCollection pendingFrames = sessionRecordManager.sessionReplayRecorder.pendingStates;
                            if(pendingFrames != null) {
                                pendingFrames.clear();
                            }
                        }
                    }

                    if(this.getResourceManager().model.autoCloseEnabled) {
                        StudyControllerBase controller = this.getStateMachine().getCoordinatorFactory().getCoordinator();
                        // With auto-close on but no coordinator, nothing finishes the study here.
                        if(controller != null) {
                            controller.finishStudy(false);
                        }
                    }

                    return;
                }
                case 4: {
                    if(this.getResourceManager().model.trackingMode != 0) {
                        if(this.getResourceManager().model.touchInterceptLevel > 0 && this.getStudyManager().deviceType != 1) {
                            AutomaticTouchInterceptManager interceptManager = this.automaticTouchInterceptManager;
                            StudyControllerBase controller = this.getStateMachine().getCoordinatorFactory().getCoordinator();
                            Activity activity = controller != null ? controller.currentActivity : null;
                            // On the first start with no activity tracked yet, the coordinator's
                            // current activity is attached, which may be null when there is no
                            // coordinator.
                            if(interceptManager.callbacks.size() == 0 && interceptManager.waitingForActivity) {
                                interceptManager.attach(activity);
                                interceptManager.waitingForActivity = false;
                            }

                            interceptManager = this.automaticTouchInterceptManager;
                            // Each already tracked activity is attached again only on the switch
                            // from inactive to active, so repeated start actions do not attach
                            // twice.
                            if(!interceptManager.active) {
                                for(Activity trackedActivity : interceptManager.callbacks.keySet()) {
                                    interceptManager.attach(trackedActivity);
                                }
                            }

                            interceptManager.active = true;
                        }

                        ClickStreamEventManager clickStream = this.clickStreamEventManager;
                        // String concatenation never gives null, so only a null session key skips
                        // the reset below; a study id of 42 gives task id 42F.
                        String taskId = this.getStudyManager().currentStudyId() + "F";
                        String sessionKey = this.getStudyManager().getSessionKey();
                        if(taskId != null && sessionKey != null) {
                            // All five fields change under the click stream's own lock, so any
                            // code that locks the same object never sees a half reset.
                            synchronized(clickStream) {
                                clickStream.lastEvent = null;
                                clickStream.lastScreen = null;
                                clickStream.currentEvent = null;
                                clickStream.sessionKey = sessionKey;
                                clickStream.taskId = taskId;
                            }
                        }
                    }

                    if(this.taskInfoManager.isReady()) {
                        // This JSONObject is the configured object itself, so the keys written
                        // below stay in the study configuration and are overwritten on each start.
                        JSONObject videoConfiguration = this.getResourceManager().model.videoConfiguration;
                        Intrinsics.checkNotNullExpressionValue(videoConfiguration, "resourceManager.studyConfig.videoConfiguration");
                        this.studyUtils.getClass();
                        // A random UUID in upper case with its four dashes removed, which leaves
                        // 32 hex characters.
                        videoConfiguration.put("sr-id", UUID.randomUUID().toString().toUpperCase().replace("-", ""));
                        videoConfiguration.put("uc", this.getStudyManager().getSessionKey());
                        videoConfiguration.put("rec_all_v", this.getResourceManager().model.recordAllVideos);
                        // Blocking is lifted before the recorder is refreshed and started.
                        this.getRecordManager().get().setRecordBlocked(false);
                        SessionRecordManager sessionRecordManager = this.getRecordManager().get();
                        if(sessionRecordManager.initialized) {
                            sessionRecordManager.sessionReplayRecorder.updateFocusListener();
                        }

                        sessionRecordManager = this.getRecordManager().get();
                        StudyControllerBase controller = this.getStateMachine().getCoordinatorFactory().getCoordinator();
                        // Set before recording starts, because touch actions read the current
                        // activity from this study.
                        sessionRecordManager.currentStudy = controller;
                        this.getRecordManager().get().startRecording(videoConfiguration, Boolean.FALSE);
                    }

                    return;
                }
                case 40: {
                    // Does nothing unless the app is detected as closed.
                    if(!this.appClosedDetector.isAppClosed()) {
                        return;
                    }

                    int studyMode = this.getStudyManager().deviceType;
                    if(studyMode == 2 || studyMode == 3) {
                        this.getStateMachine().transitionTo(Reflection.getOrCreateKotlinClass(FinalAlertState.class));
                    }

                    if(this.getResourceManager().model.autoCloseEnabled) {
                        // The overlay closes 10000 ms (10 s) later on a Handler bound to the
                        // calling thread's Looper, which that thread must have.
                        HandlerUtils.postDelayed(new Handler(), 10000L, new CloseOverlayAction(this));
                    }

                    return;
                }
                case 41: {
                    // Screen recording stops before the questionnaire state is entered.
                    this.getStudyManager().stopScreenRecording();
                    this.getStateMachine().transitionTo(Reflection.getOrCreateKotlinClass(QuestionnaireState.class));
                    return;
                }
                default: {
                    this.getStateMachine().reportUnimplementedAction(action);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including the checked JSONException that JSONObject.put can throw,
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public final Provider<SessionRecordManager> getRecordManager() {
        Provider<SessionRecordManager> recordManager = this.recordManager;
        if(recordManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordManager");
            // Never reached, because the call above always throws.
            return null;
        }

        return recordManager;
    }

    @NonNull
    public final ResourceManager getResourceManager() {
        ResourceManager resourceManager = this.resourceManager;
        if(resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
            return null;
        }

        return resourceManager;
    }

    @NonNull
    public final RecordingController getStudyManager() {
        RecordingController studyManager = this.studyManager;
        if(studyManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
            return null;
        }

        return studyManager;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
