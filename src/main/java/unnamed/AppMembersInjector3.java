package unnamed;

import android.content.Context;

import com.zalviria.sdk.d4;
import com.zalviria.sdk.fg;

/**
 * Fills every injectable field of a StudyQuestionnaireHandler from its provider. Each get() runs
 * in the order written here, which decides when each dependency is first requested.
 */
public final class AppMembersInjector3 implements MembersInjector {
    public final Provider3<ActionFactory> actionFactoryProvider;
    public final Provider3<FaceTimeManager> faceTimeManagerProvider;
    public final Provider3<CheckListManager> checkListManagerProvider;
    public final Provider3<UzValidManager> validManagerProvider;
    public final Provider3<RecordingController> recordingControllerProvider;
    public final Provider3<StudyUtils> studyUtilsProvider;
    public final Provider3<DeviceUtils> deviceUtilsProvider;
    public final Provider3<UZQueueManager> queueManagerProvider;
    public final Provider3<com.zalviria.sdk.nl_2> uploadBarManagerProvider;
    public final Provider3<WelcomeInterceptPresenter> welcomeInterceptPresenterProvider;
    public final Provider3<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider3<ClientConfig> clientConfigProvider;
    public final Provider3<VideoQuestionManager> videoQuestionManagerProvider;
    public final Provider3<TooltipController> tooltipControllerProvider;
    public final Provider3<VirtualDisplayHandler> virtualDisplayHandlerProvider;
    public final Provider3<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider3<ConnectionSettings> connectionSettingsProvider;
    public final Provider3<AppClosedDetector> appClosedDetectorProvider;
    public final Provider3<InjectionTarget> injectionTargetProvider;
    public final Provider3<CookieFilter> cookieFilterProvider;
    public final Provider3<ViewEventTracker> viewEventTrackerProvider;
    public final Provider3<ResourceManager> resourceManagerProvider;
    public final Provider3<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider3<fg> stateMachineProvider;
    public final Provider3<RemoteLogger> remoteLoggerProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<EventManager> eventManagerProvider;
    public final Provider3<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider3<TouchGestureHandler> touchGestureHandlerProvider;
    public final Provider3<com.zalviria.sdk.gd> presentationManagerProvider;
    public final Provider3<StudyEvaluator> studyEvaluatorProvider;

    /**
     * Every argument must also be a Provider3, because each one is stored in a Provider3 field.
     */
    public AppMembersInjector3(Dependency remoteLoggerProvider,
                               ContextProvider contextProvider,
                               Dependency stateMachineProvider,
                               DependencyProvider2 actionFactoryProvider,
                               Provider3 automaticTouchInterceptManagerProvider,
                               Provider3 clickStreamEventManagerProvider,
                               Dependency connectionSettingsProvider,
                               Provider3 appClosedDetectorProvider,
                               Provider3 injectionTargetProvider,
                               Provider3 cookieFilterProvider,
                               Provider3 viewEventTrackerProvider,
                               Provider3 resourceManagerProvider,
                               Provider3 sessionRecordManagerProvider,
                               Provider3 studyEvaluatorProvider,
                               Provider3 eventManagerProvider,
                               Provider3 innerBrowserManagerProvider,
                               Provider3 touchGestureHandlerProvider,
                               Provider3 faceTimeManagerProvider,
                               Dependency presentationManagerProvider,
                               Provider3 checkListManagerProvider,
                               Provider3 validManagerProvider,
                               Dependency recordingControllerProvider,
                               Provider4 studyUtilsProvider,
                               InjectorProvider2 deviceUtilsProvider,
                               Provider3 queueManagerProvider,
                               Provider3 uploadBarManagerProvider,
                               Provider3 welcomeInterceptPresenterProvider,
                               Provider3 clientConfigProvider,
                               Provider3 videoQuestionManagerProvider,
                               Provider3 tooltipControllerProvider,
                               Provider3 virtualDisplayHandlerProvider) {
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.contextProvider = contextProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.automaticTouchInterceptManagerProvider = automaticTouchInterceptManagerProvider;
        this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
        this.connectionSettingsProvider = connectionSettingsProvider;
        this.appClosedDetectorProvider = appClosedDetectorProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.cookieFilterProvider = cookieFilterProvider;
        this.viewEventTrackerProvider = viewEventTrackerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.sessionRecordManagerProvider = sessionRecordManagerProvider;
        this.studyEvaluatorProvider = studyEvaluatorProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
        this.touchGestureHandlerProvider = touchGestureHandlerProvider;
        this.faceTimeManagerProvider = faceTimeManagerProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.checkListManagerProvider = checkListManagerProvider;
        this.validManagerProvider = validManagerProvider;
        this.recordingControllerProvider = recordingControllerProvider;
        this.studyUtilsProvider = studyUtilsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.uploadBarManagerProvider = uploadBarManagerProvider;
        this.welcomeInterceptPresenterProvider = welcomeInterceptPresenterProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.videoQuestionManagerProvider = videoQuestionManagerProvider;
        this.tooltipControllerProvider = tooltipControllerProvider;
        this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Throws ClassCastException if the instance is not a StudyQuestionnaireHandler.
        d4 handler = (StudyQuestionnaireHandler) instance;
        handler.a = remoteLoggerProvider.get();
        handler.b = contextProvider.get();
        handler.c = stateMachineProvider.get();
        handler.d = actionFactoryProvider.get();
        handler.e = automaticTouchInterceptManagerProvider.get();
        handler.f = clickStreamEventManagerProvider.get();
        handler.g = connectionSettingsProvider.get();
        handler.h_3 = appClosedDetectorProvider.get();
        handler.i = injectionTargetProvider.get();
        handler.j = cookieFilterProvider.get();
        handler.k = viewEventTrackerProvider.get();
        handler.l = resourceManagerProvider.get();
        handler.m = sessionRecordManagerProvider.get();
        handler.n = studyEvaluatorProvider.get();
        handler.o = eventManagerProvider.get();
        handler.p = innerBrowserManagerProvider.get();
        touchGestureHandlerProvider.get();
        handler.q = faceTimeManagerProvider.get();
        handler.r = presentationManagerProvider.get();
        handler.s = checkListManagerProvider.get();
        handler.t = validManagerProvider.get();
        handler.u = recordingControllerProvider.get();
        handler.v = studyUtilsProvider.get();
        deviceUtilsProvider.get();
        queueManagerProvider.get();
        handler.w = uploadBarManagerProvider.get();
        handler.x = welcomeInterceptPresenterProvider.get();
        handler.y = clientConfigProvider.get();
        handler.z = videoQuestionManagerProvider.get();
        handler.A = tooltipControllerProvider.get();
        handler.B = virtualDisplayHandlerProvider.get();
        // This stays last so the handler is stored as uiConfig only after all of its fields are
        // assigned.
        handler.e().uiConfig = handler;
    }
}
