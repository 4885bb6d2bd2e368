package unnamed;

import android.content.Context;

import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.WebSurveyState;

/**
 * Fills the fields of a WebSurveyState from the providers stored here. The object passed to
 * injectMembers must be a WebSurveyState, or the cast throws ClassCastException.
 */
public final class VipInjector implements FieldInjector {
    public final Provider3<ResourceManager> resourceManagerProvider;
    public final Provider3<FlowOperation> flowOperationProvider;
    public final Provider3<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<InjectionTarget> injectionTargetProvider;
    public final Provider3<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider3<StateMachine> stateMachineProvider;
    public final Provider3<StudyEvaluator> studyEvaluatorProvider;
    public final Provider3<PresentationManager> presentationManagerProvider;
    public final Provider3<OverlayManager> overlayManagerProvider;
    public final Provider3<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider3<ActionFactory> actionFactoryProvider;
    public final Provider3<RecordingController> recordingControllerProvider;
    public final Provider3<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider3<FaceTimeManager> faceTimeManagerProvider;
    public final Provider3<RemoteLogger> remoteLoggerProvider;
    public final Provider3<EventManager> eventManagerProvider;
    public final Provider3<InjectedObject> injectedObjectProvider;
    public final Provider3<AuxiliaryComponent> auxiliaryComponentProvider;
    public final Provider3<InjectionTargetTwo> injectionTargetTwoProvider;
    public final Provider3<ClientConfig> clientConfigProvider;
    public final Provider3<PermissionHelper> permissionHelperProvider;
    public final Provider3<SurveyComponent> surveyComponentProvider;

    /**
     * The parameter order differs from the field order. Many arguments share the Provider3 type,
     * so swapped arguments at a call site would still compile and inject the wrong provider.
     */
    public VipInjector(Dependency stateMachineProvider, ActionFactorySupplier actionFactoryProvider,
            Dependency presentationManagerProvider, Provider3 overlayManagerProvider,
            Dependency remoteLoggerProvider, Provider3 automaticTouchInterceptManagerProvider,
            Provider3 clickStreamEventManagerProvider, Provider3 clientConfigProvider,
            Provider3 studyEvaluatorProvider, Provider3 faceTimeManagerProvider,
            Provider3 resourceManagerProvider, Provider3 sessionRecordManagerProvider,
            Provider3 surveyComponentProvider, Provider3 injectedObjectProvider,
            Provider3 eventManagerProvider, Provider3 injectionTargetProvider,
            Provider3 injectionTargetTwoProvider, Dependency recordingControllerProvider,
            FlowOperationSupplier flowOperationProvider, PermissionHelperSupplier permissionHelperProvider,
            ContextSupplier contextProvider, Dependency auxiliaryComponentProvider,
            Provider3 innerBrowserManagerProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.automaticTouchInterceptManagerProvider = automaticTouchInterceptManagerProvider;
        this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.studyEvaluatorProvider = studyEvaluatorProvider;
        this.faceTimeManagerProvider = faceTimeManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.sessionRecordManagerProvider = sessionRecordManagerProvider;
        this.surveyComponentProvider = surveyComponentProvider;
        this.injectedObjectProvider = injectedObjectProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.injectionTargetTwoProvider = injectionTargetTwoProvider;
        this.recordingControllerProvider = recordingControllerProvider;
        this.flowOperationProvider = flowOperationProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.contextProvider = contextProvider;
        this.auxiliaryComponentProvider = auxiliaryComponentProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    }

    /**
     * Each get() runs on every injection, in the order written below. Whether that yields a fresh
     * instance is up to each provider.
     */
    @Override
    public final void injectMembers(Object obj) {
        WebSurveyState appContext = (WebSurveyState) obj;
        // Unlike the other fields, stateMachine receives what LazyProviders.lazy builds from the
        // provider, not the result of get().
        appContext.stateMachine = LazyProviders.lazy(this.stateMachineProvider);
        appContext.actionFactory = this.actionFactoryProvider.get();
        appContext.presentationManager = this.presentationManagerProvider.get();
        appContext.overlayManager = this.overlayManagerProvider.get();
        appContext.remoteLogger = this.remoteLoggerProvider.get();
        appContext.automaticTouchInterceptManager = this.automaticTouchInterceptManagerProvider.get();
        appContext.clickStreamEventManager = this.clickStreamEventManagerProvider.get();
        appContext.clientConfig = this.clientConfigProvider.get();
        appContext.studyEvaluator = this.studyEvaluatorProvider.get();
        appContext.faceTimeManager = this.faceTimeManagerProvider.get();
        appContext.resourceManager = this.resourceManagerProvider.get();
        appContext.sessionRecordManager = this.sessionRecordManagerProvider.get();
        appContext.surveyComponent = this.surveyComponentProvider.get();
        appContext.injectedObject = this.injectedObjectProvider.get();
        appContext.eventManager = this.eventManagerProvider.get();
        appContext.injectionTarget = this.injectionTargetProvider.get();
        appContext.injectionTargetTwo = this.injectionTargetTwoProvider.get();
        appContext.recordingController = this.recordingControllerProvider.get();
        // the provider itself is injected here, not its value
        appContext.flowOperation = this.flowOperationProvider;
        appContext.permissionHelper = this.permissionHelperProvider.get();
        appContext.context = this.contextProvider.get();
        // obtained but not assigned to the state
        this.auxiliaryComponentProvider.get();
        appContext.innerBrowserManager = this.innerBrowserManagerProvider.get();
    }
}
