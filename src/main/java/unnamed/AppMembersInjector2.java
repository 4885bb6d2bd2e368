package unnamed;

import android.content.Context;

import com.zalviria.sdk.fg;

/**
 * Fills the fields of an SdkCore from the providers held here. Each provider is asked once per
 * injectMembers call, so one injector can fill several instances. Each instance gets whatever the
 * providers return at that moment.
 */
public final class AppMembersInjector2 implements MembersInjector {
    /**
     * Each field keeps the provider passed in, not a value. Nothing is fetched until injectMembers
     * runs.
     */
    public final Provider3<RemoteLogger> remoteLoggerProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<fg> stateMachineProvider;
    public final Provider3<ActionFactory> actionFactoryProvider;
    public final Provider3<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider3<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider3<ConnectionSettings> connectionSettingsProvider;
    public final Provider3<AppClosedDetector> appClosedDetectorProvider;
    public final Provider3<InjectionTarget> injectionTargetProvider;
    public final Provider3<CookieFilter> cookieFilterProvider;
    public final Provider3<ViewEventTracker> viewEventTrackerProvider;
    public final Provider3<ResourceManager> resourceManagerProvider;
    public final Provider3<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider3<StudyEvaluator> studyEvaluatorProvider;
    public final Provider3<EventManager> eventManagerProvider;
    public final Provider3<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider3<TouchGestureHandler> touchGestureHandlerProvider;
    public final Provider3<FaceTimeManager> faceTimeManagerProvider;
    public final Provider3<com.zalviria.sdk.gd> presentationManagerProvider;
    public final Provider3<CheckListManager> checkListManagerProvider;
    public final Provider3<UzValidManager> uzValidManagerProvider;
    public final Provider3<RecordingController> recordingControllerProvider;
    public final Provider3<StudyUtils> studyUtilsProvider;
    public final Provider3<DeviceUtils> deviceUtilsProvider;
    public final Provider3<UZQueueManager> queueManagerProvider;
    public final Provider3<com.zalviria.sdk.nl_2> uploadBarManagerProvider;
    public final Provider3<WelcomeInterceptPresenter> welcomeInterceptPresenterProvider;
    public final Provider3<ClientConfig> clientConfigProvider;
    public final Provider3<VideoQuestionManager> videoQuestionManagerProvider;
    public final Provider3<TooltipController> tooltipControllerProvider;
    public final Provider3<VirtualDisplayHandler> virtualDisplayHandlerProvider;
    public final Provider3<InjectionTargetTwo> injectionTargetTwoProvider;
    public final Provider3<AppInfoProvider> appInfoProviderProvider;
    public final Provider3<com.zalviria.sdk.f1> chatHeadsManagerProvider;

    /**
     * Arguments are stored as given, one per field, in field order. No null check is made here, so
     * a null argument only fails with a NullPointerException when injectMembers calls get on it.
     */
    public AppMembersInjector2(Dependency remoteLoggerProvider, ContextProvider contextProvider, Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider, Provider3 automaticTouchInterceptManagerProvider, Provider3 clickStreamEventManagerProvider, Dependency connectionSettingsProvider, Provider3 appClosedDetectorProvider, Provider3 injectionTargetProvider, Provider3 cookieFilterProvider, Provider3 viewEventTrackerProvider, Provider3 resourceManagerProvider, Provider3 sessionRecordManagerProvider, Provider3 studyEvaluatorProvider, Provider3 eventManagerProvider, Provider3 innerBrowserManagerProvider, Provider3 touchGestureHandlerProvider, Provider3 faceTimeManagerProvider, Dependency presentationManagerProvider, Provider3 checkListManagerProvider, Provider3 uzValidManagerProvider, Dependency recordingControllerProvider, Provider4 studyUtilsProvider, InjectorProvider2 deviceUtilsProvider, Provider3 queueManagerProvider, Provider3 uploadBarManagerProvider, Provider3 welcomeInterceptPresenterProvider, Provider3 clientConfigProvider, Provider3 videoQuestionManagerProvider, Provider3 tooltipControllerProvider, Provider3 virtualDisplayHandlerProvider, Provider3 injectionTargetTwoProvider, Provider5 appInfoProviderProvider, Provider3 chatHeadsManagerProvider) {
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

    @Override
    public final void injectMembers(Object instance) {
        // The instance must be an SdkCore. Any other object makes this cast throw
        // ClassCastException before any field is set.
        SdkCore sdkCore = (SdkCore) instance;
        // Fields are set one at a time in a fixed order. If a provider throws, fields set before
        // it keep their new values and later fields keep whatever they held before.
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
        // The owner holder is pointed back at this SdkCore partway through. Fields up to
        // virtualDisplayHandler are already set, but injectionTargetTwo and chatHeadsManager are
        // not yet, so anything reading through the owner at this point sees their earlier values.
        // getOwnerHolder must return non-null here, or the assignment throws.
        sdkCore.getOwnerHolder().owner = sdkCore;
        sdkCore.injectionTargetTwo = this.injectionTargetTwoProvider.get();
        AppInfoProvider appInfoProvider = this.appInfoProviderProvider.get();
        sdkCore.chatHeadsManager = this.chatHeadsManagerProvider.get();
    }
}
