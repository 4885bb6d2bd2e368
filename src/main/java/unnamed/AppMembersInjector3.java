/*
 * Fills the fields of a questionnaire handler from a fixed set of dependency providers. The
 * constructor receives thirty-one providers and keeps each in a final field. Later, injectMembers
 * casts the target and calls get() on every provider once, in a single pass. It assigns most of
 * the results to the handler's fields, and finally stores the handler into the uiConfig field of
 * the object that the handler's e() method returns. After construction the injector changes no
 * state of its own, so one instance can fill any number of handlers, each receiving whatever the
 * providers hand out at that moment.
 */
package unnamed;

import android.content.Context;

import com.zalviria.sdk.d4;
import com.zalviria.sdk.StateMachine;
import javax.inject.Provider;

/**
 * Member injector bound to one concrete target type; callers pass the target as Object, and
 * injectMembers fixes the type through its cast.
 */
public final class AppMembersInjector3 implements MembersInjector {
    /**
     * There is one public final field per dependency source, and the constructor sets each one
     * once. Declaration order, parameter order and the order of the get() calls differ, so when
     * adding or moving a dependency, match entries by name rather than by position.
     */
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<FaceTimeManager> faceTimeManagerProvider;
    public final Provider<CheckListManager> checkListManagerProvider;
    public final Provider<UzValidManager> validManagerProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<StudyUtils> studyUtilsProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<UZQueueManager> queueManagerProvider;
    public final Provider<com.zalviria.sdk.nl_2> uploadBarManagerProvider;
    public final Provider<WelcomeInterceptPresenter> welcomeInterceptPresenterProvider;
    public final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider<ClientConfig> clientConfigProvider;
    public final Provider<VideoQuestionManager> videoQuestionManagerProvider;
    public final Provider<TooltipController> tooltipControllerProvider;
    public final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;
    public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider<ConnectionSettings> connectionSettingsProvider;
    public final Provider<AppClosedDetector> appClosedDetectorProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<CookieFilter> cookieFilterProvider;
    public final Provider<ViewEventTracker> viewEventTrackerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    /**
     * The Android Context is injected like any other dependency, taken from its provider on every
     * injection rather than captured once.
     */
    public final Provider<Context> contextProvider;
    public final Provider<EventManager> eventManagerProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider<TouchGestureHandler> touchGestureHandlerProvider;
    public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
    /**
     * Example of the order mismatch: studyEvaluatorProvider is declared last, but it is the
     * fourteenth constructor argument and the fourteenth value fetched in injectMembers.
     */
    public final Provider<StudyEvaluator> studyEvaluatorProvider;

    /**
     * Every argument must also be a Provider, because each one is stored in a Provider field.
     */
    public AppMembersInjector3(Dependency remoteLoggerProvider,
                               ContextProvider contextProvider,
                               Dependency stateMachineProvider,
                               DependencyProvider2 actionFactoryProvider,
                               Provider automaticTouchInterceptManagerProvider,
                               Provider clickStreamEventManagerProvider,
                               Dependency connectionSettingsProvider,
                               Provider appClosedDetectorProvider,
                               Provider injectionTargetProvider,
                               Provider cookieFilterProvider,
                               Provider viewEventTrackerProvider,
                               Provider resourceManagerProvider,
                               Provider sessionRecordManagerProvider,
                               Provider studyEvaluatorProvider,
                               Provider eventManagerProvider,
                               Provider innerBrowserManagerProvider,
                               Provider touchGestureHandlerProvider,
                               Provider faceTimeManagerProvider,
                               Dependency presentationManagerProvider,
                               Provider checkListManagerProvider,
                               Provider validManagerProvider,
                               Dependency recordingControllerProvider,
                               Provider4 studyUtilsProvider,
                               InjectorProvider2 deviceUtilsProvider,
                               Provider queueManagerProvider,
                               Provider uploadBarManagerProvider,
                               Provider welcomeInterceptPresenterProvider,
                               Provider clientConfigProvider,
                               Provider videoQuestionManagerProvider,
                               Provider tooltipControllerProvider,
                               Provider virtualDisplayHandlerProvider) {
        // Plain field copies; no provider is queried here, so building the injector touches no
        // dependency, and every get() waits for injectMembers.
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

    /**
     * Expects a StudyQuestionnaireHandler; any other object makes the cast throw
     * ClassCastException before a single field is touched. Each call asks every provider again, so
     * whether two handlers end up sharing an instance depends on how each provider was built, not
     * on this class.
     */
    @Override
    public final void injectMembers(Object instance) {
        // The cast result is held in a d4 variable, so the fields written below are the ones
        // reachable through the d4 type.
        d4 handler = (StudyQuestionnaireHandler) instance;
        // Values are fetched in this fixed order. A provider that throws stops injection at that
        // point, leaving the fields above it set and the ones below untouched.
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
        // Runs only after every assignment above, so e() is called on a fully filled handler; the
        // handler itself is then stored into the uiConfig field of the object e() returns.
        handler.e().uiConfig = handler;
    }
}
