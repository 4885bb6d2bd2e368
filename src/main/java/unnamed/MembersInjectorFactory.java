/*
 * Fills the fields of an SdkLessTaskState2 from twenty-two providers supplied at construction. The
 * constructor only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers casts its argument, then for most fields calls get() on the matching provider and
 * assigns the result. The state machine provider goes to l84.lazy instead, and the flow operation
 * provider is stored as it is. Each injectMembers call resolves the providers again, so whether
 * targets share instances depends on the providers themselves.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.SdkLessTaskState2;

public final class MembersInjectorFactory implements ii9 {
    /**
     * Each field keeps the provider for one slot of the target; they are final, set once by the
     * constructor and only read afterwards.
     */
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<PresentationManager> presentationManagerProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider<ClientConfig> clientConfigProvider;
    public final Provider<StudyEvaluator> studyEvaluatorProvider;
    public final Provider<FaceTimeManager> faceTimeManagerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<SessionRecordManager> sessionRecordManagerProvider;
    public final Provider<ReportManager> reportManagerProvider;
    public final Provider<InjectedObject> injectedObjectProvider;
    public final Provider<EventManager> eventManagerProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<InjectionTargetTwo> injectionTargetTwoProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<FlowOperation> flowOperationProvider;
    public final Provider<PermissionHelper> permissionHelperProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ActivityTracker2> activityTrackerProvider;

    /**
     * The parameter types differ (Dependency, DependencyProvider2, Config2,
     * ContextInjectedFactory, ContextProvider, raw Provider), but each must be assignable to
     * Provider for these assignments to compile, and the raw ones are assigned unchecked. No
     * argument is checked for null here.
     */
    public MembersInjectorFactory(Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider, Dependency presentationManagerProvider, Provider overlayManagerProvider, Dependency remoteLoggerProvider, Provider automaticTouchInterceptManagerProvider, Provider clickStreamEventManagerProvider, Provider clientConfigProvider, Provider studyEvaluatorProvider, Provider faceTimeManagerProvider, Provider resourceManagerProvider, Provider sessionRecordManagerProvider, Provider reportManagerProvider, Provider injectedObjectProvider, Provider eventManagerProvider, Provider injectionTargetProvider, Provider injectionTargetTwoProvider, Dependency recordingControllerProvider, Config2 flowOperationProvider, ContextInjectedFactory permissionHelperProvider, ContextProvider contextProvider, Dependency activityTrackerProvider) {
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
        this.reportManagerProvider = reportManagerProvider;
        this.injectedObjectProvider = injectedObjectProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.injectionTargetTwoProvider = injectionTargetTwoProvider;
        this.recordingControllerProvider = recordingControllerProvider;
        this.flowOperationProvider = flowOperationProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.contextProvider = contextProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // An instance that is not an SdkLessTaskState2 makes this cast throw ClassCastException
        // before any field is written.
        SdkLessTaskState2 sdkLessTaskState2 = (SdkLessTaskState2) instance;
        // Passes the provider itself to l84.lazy instead of calling get(), so this method does not
        // resolve the state machine here.
        sdkLessTaskState2.lazyFlow = l84.lazy(this.stateMachineProvider);
        // Each get() below runs once per injectMembers call, in this order; if one throws, fields
        // assigned above it keep their new values and later ones stay unchanged.
        sdkLessTaskState2.taskInfo = this.actionFactoryProvider.get();
        sdkLessTaskState2.resourceStore = this.presentationManagerProvider.get();
        sdkLessTaskState2.faceTime = this.overlayManagerProvider.get();
        sdkLessTaskState2.permissions = this.remoteLoggerProvider.get();
        sdkLessTaskState2.automaticTouch = this.automaticTouchInterceptManagerProvider.get();
        sdkLessTaskState2.clickStream = this.clickStreamEventManagerProvider.get();
        sdkLessTaskState2.elapsedTimer = this.clientConfigProvider.get();
        sdkLessTaskState2.urlIntercept = this.studyEvaluatorProvider.get();
        sdkLessTaskState2.blockUrl = this.faceTimeManagerProvider.get();
        sdkLessTaskState2.recordManager = this.resourceManagerProvider.get();
        sdkLessTaskState2.presentation = this.sessionRecordManagerProvider.get();
        sdkLessTaskState2.actionHandler = this.reportManagerProvider.get();
        sdkLessTaskState2.dataCollector = this.injectedObjectProvider.get();
        sdkLessTaskState2.eventHandler = this.eventManagerProvider.get();
        sdkLessTaskState2.virtualDisplay = this.injectionTargetProvider.get();
        sdkLessTaskState2.mediaRecorder = this.injectionTargetTwoProvider.get();
        sdkLessTaskState2.displayHandler = this.recordingControllerProvider.get();
        // Stores the provider itself rather than a resolved value, so no flow operation instance
        // is obtained during injection.
        sdkLessTaskState2.studyState = this.flowOperationProvider;
        sdkLessTaskState2.currentState = this.permissionHelperProvider.get();
        sdkLessTaskState2.appContext = this.contextProvider.get();
        // Resolves the activity tracker without storing the result, so its only effect is whatever
        // the provider's get() does, and it happens after every field is set.
        this.activityTrackerProvider.get();
    }
}
