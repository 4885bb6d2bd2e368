package unnamed;

import android.content.Context;

import com.zalviria.sdk.fa;
import com.zalviria.sdk.fg;
import com.zalviria.sdk.gd;

public final class ZalviRiaSdkMembersInjector implements MembersInjector {

    public final Provider3<fg> lazyDependencyProvider;

    public final Provider3<ActionFactory> actionFactoryProvider;

    public final Provider3<gd> sdkDependencyProvider;

    public final Provider3<OverlayManager> overlayManagerProvider;

    public final Provider3<RemoteLogger> remoteLoggerProvider;

    public final Provider3<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;

    public final Provider3<ClickStreamEventManager> clickStreamEventManagerProvider;

    public final Provider3<ClientConfig> clientConfigProvider;

    public final Provider3<StudyEvaluator> studyEvaluatorProvider;

    public final Provider3<FaceTimeManager> faceTimeManagerProvider;

    public final Provider3<ResourceManager> resourceManagerProvider;

    public final Provider3<SessionRecordManager> sessionRecordManagerProvider;

    public final Provider3<SdkModule> sdkModuleProvider;

    public final Provider3<InjectedObject> injectedObjectProvider;

    public final Provider3<EventManager> eventManagerProvider;

    public final Provider3<InjectionTarget> injectionTargetProvider;

    public final Provider3<InjectionTargetTwo> injectionTargetTwoProvider;

    public final Provider3<RecordingController> recordingControllerProvider;

    public final Provider3<FlowOperation> flowOperationProvider;

    public final Provider3<PermissionHelper> permissionHelperProvider;

    public final Provider3<Context> contextProvider;

    public final Provider3<ActivityTracker2> activityTrackerProvider;

    public final Provider3<InnerBrowserManager> innerBrowserManagerProvider;

    public ZalviRiaSdkMembersInjector(
            Dependency lazyDependencyProvider,
            DependencyProvider2 actionFactoryProvider,
            Dependency sdkDependencyProvider,
            Provider3 overlayManagerProvider,
            Dependency remoteLoggerProvider,
            Provider3 automaticTouchInterceptManagerProvider,
            Provider3 clickStreamEventManagerProvider,
            Provider3 clientConfigProvider,
            Provider3 studyEvaluatorProvider,
            Provider3 faceTimeManagerProvider,
            Provider3 resourceManagerProvider,
            Provider3 sessionRecordManagerProvider,
            Provider3 sdkModuleProvider,
            Provider3 injectedObjectProvider,
            Provider3 eventManagerProvider,
            Provider3 injectionTargetProvider,
            Provider3 injectionTargetTwoProvider,
            Dependency recordingControllerProvider,
            Config2 flowOperationProvider,
            ContextInjectedFactory permissionHelperProvider,
            ContextProvider contextProvider,
            Dependency activityTrackerProvider,
            Provider3 innerBrowserManagerProvider) {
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
        fa result = (fa) instance;
        result.a_6 = DoubleCheck.lazy(this.lazyDependencyProvider);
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
        result.t = this.flowOperationProvider;
        result.u = this.permissionHelperProvider.get();
        result.v = this.contextProvider.get();
        ActivityTracker2 activityTracker2 = this.activityTrackerProvider.get();
        result.w = this.innerBrowserManagerProvider.get();
    }
}
