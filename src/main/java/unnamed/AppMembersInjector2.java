/*
 * Fills the dependency fields of an SdkCore instance from javax.inject Providers handed over at
 * construction. The constructor only stores each provider, so no dependency is created until
 * injectMembers runs. injectMembers casts its argument to SdkCore and calls get() on each provider
 * once, in field order, assigning most results to the same-named field of the core. Each call to
 * injectMembers asks the providers again, so whether the core receives shared or new objects
 * depends on how each provider is scoped. During injection it also links the core's owner holder
 * back to the core itself.
 */
package unnamed;

import android.content.Context;

import com.zalviria.sdk.StateMachine;
import javax.inject.Provider;

/**
 * Every field is public and final and is set only by the constructor, so the injector's set of
 * providers cannot change after creation.
 */
public final class AppMembersInjector2 implements MembersInjector {
    /**
     * Each field holds a provider rather than a value, which defers creating the dependency until
     * a get() call in injectMembers.
     */
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider<ConnectionSettings> connectionSettingsProvider;
    public final Provider<AppClosedDetector> appClosedDetectorProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<CookieFilter> cookieFilterProvider;
    public final Provider<ViewEventTracker> viewEventTrackerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider<StudyEvaluator> studyEvaluatorProvider;
    public final Provider<EventManager> eventManagerProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider<TouchGestureHandler> touchGestureHandlerProvider;
    public final Provider<FaceTimeManager> faceTimeManagerProvider;
    public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
    public final Provider<CheckListManager> checkListManagerProvider;
    public final Provider<UzValidManager> uzValidManagerProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<StudyUtils> studyUtilsProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<UZQueueManager> queueManagerProvider;
    public final Provider<com.zalviria.sdk.nl_2> uploadBarManagerProvider;
    public final Provider<WelcomeInterceptPresenter> welcomeInterceptPresenterProvider;
    public final Provider<ClientConfig> clientConfigProvider;
    public final Provider<VideoQuestionManager> videoQuestionManagerProvider;
    public final Provider<TooltipController> tooltipControllerProvider;
    public final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;
    public final Provider<InjectionTargetTwo> injectionTargetTwoProvider;
    public final Provider<AppInfoProvider> appInfoProviderProvider;
    public final Provider<com.zalviria.sdk.f1> chatHeadsManagerProvider;

    /**
     * Parameters are matched to fields purely by position. Many are raw Provider, so the compiler
     * cannot catch two swapped arguments. A provider of the wrong type fails only later, with a
     * ClassCastException at its assignment in injectMembers. The declared concrete parameter types
     * compile only because each of them is a Provider.
     */
    public AppMembersInjector2(Dependency remoteLoggerProvider, ContextProvider contextProvider, Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider, Provider automaticTouchInterceptManagerProvider, Provider clickStreamEventManagerProvider, Dependency connectionSettingsProvider, Provider appClosedDetectorProvider, Provider injectionTargetProvider, Provider cookieFilterProvider, Provider viewEventTrackerProvider, Provider resourceManagerProvider, Provider sessionRecordManagerProvider, Provider studyEvaluatorProvider, Provider eventManagerProvider, Provider innerBrowserManagerProvider, Provider touchGestureHandlerProvider, Provider faceTimeManagerProvider, Dependency presentationManagerProvider, Provider checkListManagerProvider, Provider uzValidManagerProvider, Dependency recordingControllerProvider, Provider4 studyUtilsProvider, InjectorProvider2 deviceUtilsProvider, Provider queueManagerProvider, Provider uploadBarManagerProvider, Provider welcomeInterceptPresenterProvider, Provider clientConfigProvider, Provider videoQuestionManagerProvider, Provider tooltipControllerProvider, Provider virtualDisplayHandlerProvider, Provider injectionTargetTwoProvider, Provider5 appInfoProviderProvider, Provider chatHeadsManagerProvider) {
        // Providers are stored without null checks, so a null one surfaces as a
        // NullPointerException only when injectMembers reaches it.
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
        this.uzValidManagerProvider = uzValidManagerProvider;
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
        this.injectionTargetTwoProvider = injectionTargetTwoProvider;
        this.appInfoProviderProvider = appInfoProviderProvider;
        this.chatHeadsManagerProvider = chatHeadsManagerProvider;
    }

    /**
     * The argument must be an SdkCore. Otherwise the cast throws before any field is written.
     */
    @Override
    public final void injectMembers(Object instance) {
        SdkCore sdkCore = (SdkCore) instance;
        // get() calls run strictly in this order. If one throws, the fields assigned before it
        // stay set and the later ones are left unchanged, so the core can end up partly injected.
        sdkCore.remoteLogger = this.remoteLoggerProvider.get();
        sdkCore.context = this.contextProvider.get();
        sdkCore.stateMachine = this.stateMachineProvider.get();
        sdkCore.actionFactory = this.actionFactoryProvider.get();
        sdkCore.automaticTouchInterceptManager = this.automaticTouchInterceptManagerProvider.get();
        sdkCore.clickStreamEventManager = this.clickStreamEventManagerProvider.get();
        sdkCore.connectionSettings = this.connectionSettingsProvider.get();
        sdkCore.appClosedDetector = this.appClosedDetectorProvider.get();
        sdkCore.injectionTarget = this.injectionTargetProvider.get();
        sdkCore.cookieFilter = this.cookieFilterProvider.get();
        sdkCore.viewEventTracker = this.viewEventTrackerProvider.get();
        sdkCore.resourceManager = this.resourceManagerProvider.get();
        sdkCore.sessionRecordManager = this.sessionRecordManagerProvider.get();
        sdkCore.studyEvaluator = this.studyEvaluatorProvider.get();
        sdkCore.eventManager = this.eventManagerProvider.get();
        sdkCore.innerBrowserManager = this.innerBrowserManagerProvider.get();
        TouchGestureHandler touchGestureHandler = this.touchGestureHandlerProvider.get();
        sdkCore.faceTimeManager = this.faceTimeManagerProvider.get();
        sdkCore.presentationManager = this.presentationManagerProvider.get();
        sdkCore.checkListManager = this.checkListManagerProvider.get();
        sdkCore.uzValidManager = this.uzValidManagerProvider.get();
        sdkCore.recordingController = this.recordingControllerProvider.get();
        sdkCore.studyUtils = this.studyUtilsProvider.get();
        DeviceUtils deviceUtils = this.deviceUtilsProvider.get();
        UZQueueManager queueManager = this.queueManagerProvider.get();
        sdkCore.uploadBarManager = this.uploadBarManagerProvider.get();
        sdkCore.welcomeInterceptPresenter = this.welcomeInterceptPresenterProvider.get();
        sdkCore.clientConfig = this.clientConfigProvider.get();
        sdkCore.videoQuestionManager = this.videoQuestionManagerProvider.get();
        sdkCore.tooltipController = this.tooltipControllerProvider.get();
        sdkCore.virtualDisplayHandler = this.virtualDisplayHandlerProvider.get();
        // Makes the core the owner recorded in its own holder. This runs after
        // virtualDisplayHandler is set and before injectionTargetTwo. If getOwnerHolder returned
        // null here, the NullPointerException would leave every later field unassigned.
        sdkCore.getOwnerHolder().owner = sdkCore;
        sdkCore.injectionTargetTwo = this.injectionTargetTwoProvider.get();
        AppInfoProvider appInfoProvider = this.appInfoProviderProvider.get();
        // This is the last assignment, so once it completes every provider has been asked exactly
        // once for this instance.
        sdkCore.chatHeadsManager = this.chatHeadsManagerProvider.get();
    }
}
