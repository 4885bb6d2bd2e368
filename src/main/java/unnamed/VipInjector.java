/*
 * Fills a WebSurveyState's dependency fields from a fixed set of providers. The constructor
 * captures twenty-three providers into public final fields, and injectMembers later reads them.
 * Most are resolved with get() and the result is stored on the state. The state-machine provider
 * is instead wrapped through LazyProviders.lazy, and the flow-operation provider is stored as is.
 * One VipInjector can inject many state objects, and each injectMembers call invokes get() again
 * on every provider it resolves.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.WebSurveyState;

public final class VipInjector implements FieldInjector {
    /**
     * Every provider is fixed at construction; the fields are public and final, so other code may
     * read them but never replace them.
     */
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<FlowOperation> flowOperationProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<StudyEvaluator> studyEvaluatorProvider;
    public final Provider<PresentationManager> presentationManagerProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider<FaceTimeManager> faceTimeManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<EventManager> eventManagerProvider;
    public final Provider<InjectedObject> injectedObjectProvider;
    public final Provider<AuxiliaryComponent> auxiliaryComponentProvider;
    public final Provider<InjectionTargetTwo> injectionTargetTwoProvider;
    public final Provider<ClientConfig> clientConfigProvider;
    public final Provider<PermissionHelper> permissionHelperProvider;
    public final Provider<SurveyComponent> surveyComponentProvider;

    /**
     * The parameter order differs from the field order. Many arguments share the Provider type,
     * so swapped arguments at a call site would still compile and inject the wrong provider.
     */
    public VipInjector(Dependency stateMachineProvider, ActionFactorySupplier actionFactoryProvider,
            Dependency presentationManagerProvider, Provider overlayManagerProvider,
            Dependency remoteLoggerProvider, Provider automaticTouchInterceptManagerProvider,
            Provider clickStreamEventManagerProvider, Provider clientConfigProvider,
            Provider studyEvaluatorProvider, Provider faceTimeManagerProvider,
            Provider resourceManagerProvider, Provider sessionRecordManagerProvider,
            Provider surveyComponentProvider, Provider injectedObjectProvider,
            Provider eventManagerProvider, Provider injectionTargetProvider,
            Provider injectionTargetTwoProvider, Dependency recordingControllerProvider,
            FlowOperationSupplier flowOperationProvider, PermissionHelperSupplier permissionHelperProvider,
            ContextSupplier contextProvider, Dependency auxiliaryComponentProvider,
            Provider innerBrowserManagerProvider) {
        // Each parameter is stored into the field of the same name. Parameters typed as
        // Dependency, the Supplier types or raw Provider land in Provider fields, so each of those
        // types must be assignable to Provider. A raw Provider argument is not matched against the
        // field's element type when compiling; a mismatch only shows up where the value is later
        // used.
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
     * Casts its argument to WebSurveyState, so any other type throws ClassCastException before a
     * single field is set. Providers are then resolved one at a time in a fixed order. If one
     * get() throws, fields assigned before it stay set and later fields keep their previous
     * values.
     */
    @Override
    public final void injectMembers(Object obj) {
        WebSurveyState appContext = (WebSurveyState) obj;
        // This method never calls get() on the state-machine provider; the state instead receives
        // whatever LazyProviders.lazy builds around it.
        appContext.stateMachine = LazyProviders.lazy(this.stateMachineProvider);
        // Each get() result is stored directly. Whether repeated injections share one instance or
        // receive new ones depends on how the passed providers are scoped.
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
        // The Context comes from its provider like every other dependency, so the state holds
        // whatever Context that provider returns.
        appContext.context = this.contextProvider.get();
        // obtained but not assigned to the state
        this.auxiliaryComponentProvider.get();
        // Runs after the auxiliary provider's get(), so a failure there leaves innerBrowserManager
        // unassigned on the state.
        appContext.innerBrowserManager = this.innerBrowserManagerProvider.get();
    }
}
