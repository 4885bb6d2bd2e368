/*
 * Injects dependencies into an fa object from a fixed set of providers. The constructor stores
 * twenty-three providers unchanged. injectMembers casts the target to fa and fills its fields one
 * by one. Most fields get a value obtained by calling the provider at injection time; one gets a
 * lazy handle and one gets the provider object itself.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.fa;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;

public final class ZalviRiaSdkMembersInjector implements MembersInjector {

    /**
     * Not called during injection; it backs the lazy handle given to the target.
     */
    public final Provider<StateMachine> lazyDependencyProvider;

    public final Provider<ActionFactory> actionFactoryProvider;

    public final Provider<PresentationManager> sdkDependencyProvider;

    public final Provider<OverlayManager> overlayManagerProvider;

    public final Provider<RemoteLogger> remoteLoggerProvider;

    public final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;

    public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

    public final Provider<ClientConfig> clientConfigProvider;

    public final Provider<StudyEvaluator> studyEvaluatorProvider;

    public final Provider<FaceTimeManager> faceTimeManagerProvider;

    public final Provider<ResourceManager> resourceManagerProvider;

    public final Provider<SessionRecordManager> sessionRecordManagerProvider;

    public final Provider<SdkModule> sdkModuleProvider;

    public final Provider<InjectedObject> injectedObjectProvider;

    public final Provider<EventManager> eventManagerProvider;

    public final Provider<InjectionTarget> injectionTargetProvider;

    public final Provider<InjectionTargetTwo> injectionTargetTwoProvider;

    public final Provider<RecordingController> recordingControllerProvider;

    public final Provider<FlowOperation> flowOperationProvider;

    public final Provider<PermissionHelper> permissionHelperProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ActivityTracker2> activityTrackerProvider;

    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;

    /**
     * Parameters arrive under several declared types, including raw Provider, and each is stored
     * unchanged in its matching field with no null checks.
     */
    public ZalviRiaSdkMembersInjector(
            Dependency lazyDependencyProvider,
            DependencyProvider2 actionFactoryProvider,
            Dependency sdkDependencyProvider,
            Provider overlayManagerProvider,
            Dependency remoteLoggerProvider,
            Provider automaticTouchInterceptManagerProvider,
            Provider clickStreamEventManagerProvider,
            Provider clientConfigProvider,
            Provider studyEvaluatorProvider,
            Provider faceTimeManagerProvider,
            Provider resourceManagerProvider,
            Provider sessionRecordManagerProvider,
            Provider sdkModuleProvider,
            Provider injectedObjectProvider,
            Provider eventManagerProvider,
            Provider injectionTargetProvider,
            Provider injectionTargetTwoProvider,
            Dependency recordingControllerProvider,
            Config2 flowOperationProvider,
            ContextInjectedFactory permissionHelperProvider,
            ContextProvider contextProvider,
            Dependency activityTrackerProvider,
            Provider innerBrowserManagerProvider) {
        this.lazyDependencyProvider = lazyDependencyProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.sdkDependencyProvider = sdkDependencyProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.automaticTouchInterceptManagerProvider = automaticTouchInterceptManagerProvider;
        this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.studyEvaluatorProvider = studyEvaluatorProvider;
        this.faceTimeManagerProvider = faceTimeManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.sessionRecordManagerProvider = sessionRecordManagerProvider;
        this.sdkModuleProvider = sdkModuleProvider;
        this.injectedObjectProvider = injectedObjectProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.injectionTargetTwoProvider = injectionTargetTwoProvider;
        this.recordingControllerProvider = recordingControllerProvider;
        this.flowOperationProvider = flowOperationProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.contextProvider = contextProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // The cast throws ClassCastException for an object of any other type, so only fa instances
        // can be passed.
        fa result = (fa) instance;
        // DoubleCheck.lazy defers creation of the StateMachine until first access and then returns
        // that same value on each later access.
        result.a_6 = DoubleCheck.lazy(this.lazyDependencyProvider);
        // Each get below runs once per injection; whether it yields a new or a shared object
        // depends on the provider behind it.
        result.b = this.actionFactoryProvider.get();
        result.c = this.sdkDependencyProvider.get();
        result.d = this.overlayManagerProvider.get();
        result.e = this.remoteLoggerProvider.get();
        result.g = this.automaticTouchInterceptManagerProvider.get();
        result.h_3 = this.clickStreamEventManagerProvider.get();
        result.i_2 = this.clientConfigProvider.get();
        result.j = this.studyEvaluatorProvider.get();
        result.k = this.faceTimeManagerProvider.get();
        result.l = this.resourceManagerProvider.get();
        result.m = this.sessionRecordManagerProvider.get();
        result.n = this.sdkModuleProvider.get();
        result.o = this.injectedObjectProvider.get();
        result.p = this.eventManagerProvider.get();
        result.q = this.injectionTargetProvider.get();
        result.r = this.injectionTargetTwoProvider.get();
        result.s = this.recordingControllerProvider.get();
        // This field receives the provider object itself, not a value obtained from it.
        result.t = this.flowOperationProvider;
        result.u = this.permissionHelperProvider.get();
        result.v = this.contextProvider.get();
        ActivityTracker2 activityTracker2 = this.activityTrackerProvider.get();
        // Providers are called strictly in the order written, so any provider that relies on side
        // effects of an earlier one sees them.
        result.w = this.innerBrowserManagerProvider.get();
    }
}
