/*
 * Fills the fields of a StateMachine from nineteen providers passed in at construction.
 * injectMembers casts its argument and then calls the providers in a fixed order, assigning each
 * result to the matching field. Two fields get DoubleCheck lazy wrappers instead, so their
 * providers run only when the lazy value is first requested. The constructor only stores
 * references, so no dependency is created until injection happens.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import android.content.Context;

import com.zalviria.sdk.StateMachine;

public final class ZalviRiaMembersInjector implements MembersInjector {
    public final Provider<SdkService> sdkServiceProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider<AlertDialogUtils> dialogUtilsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<PermissionHelper> permissionHelperProvider;
    public final Provider<AppInfoProvider> appInfoProvider;
    public final Provider<StudyEvaluator> studyEvaluatorProvider;
    public final Provider<CheckListManager> checkListManagerProvider;
    public final Provider<FaceTimeManager> faceTimeManagerProvider;
    public final Provider<UZQueueManager> queueManagerProvider;
    public final Provider<SystemInformationPacket> systemInformationProvider;
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<ActivityTracker2> activityTrackerProvider;
    public final Provider<com.zalviria.sdk.f1> chatHeadsProvider;

    /**
     * Each argument is stored unchanged in its field; no provider is called here, so creating this
     * injector has no side effects and is cheap.
     */
    public ZalviRiaMembersInjector(Provider sdkServiceProvider, DependencyProvider recordingControllerProvider, Provider resourceManagerProvider, Provider innerBrowserManagerProvider, DialogUtilsFactory dialogUtilsProvider, ContextProvider contextProvider, DependencyProvider remoteLoggerProvider, DependencyProvider presentationManagerProvider, Provider injectionTargetProvider, ContextInjectedFactory permissionHelperProvider, AppInfoProviderFactory appInfoProvider, Provider studyEvaluatorProvider, Provider checkListManagerProvider, Provider faceTimeManagerProvider, Provider queueManagerProvider, Provider systemInformationProvider, DependencyProvider2 actionFactoryProvider, DependencyProvider activityTrackerProvider, Provider chatHeadsProvider) {
        this.sdkServiceProvider = sdkServiceProvider;
        this.recordingControllerProvider = recordingControllerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
        this.contextProvider = contextProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.appInfoProvider = appInfoProvider;
        this.studyEvaluatorProvider = studyEvaluatorProvider;
        this.checkListManagerProvider = checkListManagerProvider;
        this.faceTimeManagerProvider = faceTimeManagerProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.systemInformationProvider = systemInformationProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.chatHeadsProvider = chatHeadsProvider;
    }

    @Override
    public final void injectMembers(Object o) {
        // Any object that is not a StateMachine fails here with ClassCastException; a null
        // argument passes the cast and fails with NullPointerException at the first field write
        // below.
        StateMachine target = (StateMachine) o;
        // Each get call asks its provider for a value at injection time; whether that is a new or
        // a shared instance depends on the provider. Providers with side effects run in this
        // statement order.
        target.a = this.sdkServiceProvider.get();
        target.b = this.recordingControllerProvider.get();
        target.c = this.resourceManagerProvider.get();
        target.d = this.innerBrowserManagerProvider.get();
        target.e = this.dialogUtilsProvider.get();
        // Obtained from its provider but not stored on the target.
        Context context = this.contextProvider.get();
        target.f = this.remoteLoggerProvider.get();
        target.g = this.presentationManagerProvider.get();
        target.h = this.injectionTargetProvider.get();
        target.i = this.permissionHelperProvider.get();
        // Obtained from its provider but not stored on the target.
        AppInfoProvider appInfo = this.appInfoProvider.get();
        target.j = this.studyEvaluatorProvider.get();
        // DoubleCheck.lazy calls the provider at most once, on the first get of the lazy value,
        // and then caches the result; that dependency is not created during injection.
        target.k = DoubleCheck.lazy(this.checkListManagerProvider);
        target.l = this.faceTimeManagerProvider.get();
        target.m_2 = this.queueManagerProvider.get();
        target.n = this.systemInformationProvider.get();
        target.o = this.actionFactoryProvider.get();
        target.p = this.activityTrackerProvider.get();
        // Same deferred, cache-once pattern as the field above.
        target.q = DoubleCheck.lazy(this.chatHeadsProvider);
    }
}
