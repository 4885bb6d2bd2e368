/*
 * Fills the dependency fields of an AppStudyActivityHandler from seventeen providers supplied at
 * construction. The constructor stores each argument in one field by position, and injectMembers
 * reads every field once for each object it injects. Two dependencies are handed over as
 * DoubleCheck.lazy wrappers, so their providers run on first use; one provider is called and its
 * result dropped; the rest are resolved immediately. Some provider names differ from the handler
 * fields they feed, so the mapping must be read from injectMembers rather than from the names.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;

public final class TargetMembersInjector implements MembersInjector {
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<AppClosedDetector> appClosedDetectorProvider;
    public final Provider<AppInfoProvider> applicationUtilsProvider;
    public final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;
    public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;
    public final Provider<StateMachine> mFManagerProvider;
    public final Provider<NotificationHelper> notificationIntentManagerProvider;
    public final Provider<EventManager> oQueueProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<PresentationManager> presentationManagerProvider;
    public final Provider<RecordingController> recordManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<SessionRecordManager> screenshotProvider;
    public final Provider<SessionManagerProcess> sessionManagerProcessProvider;
    public final Provider<StudyUtils> studyUtilsProvider;
    public final Provider<TaskInfoManager> taskInfoManagerProvider;

    /**
     * Arguments are matched by position, not by type: the first goes to mFManagerProvider, the
     * second to actionFactoryProvider, and so on. The Dependency, DependencyProvider2 and factory
     * arguments compile only because those types can be assigned to the Provider fields.
     */
    public TargetMembersInjector(Dependency dependency, DependencyProvider2 dependencyProvider2, Dependency dependency2, Provider provider3, Dependency dependency3, Provider provider32, Provider provider33, Provider provider34, Provider provider35, Dependency dependency4, Provider provider36, Provider provider37, Provider provider38, Dependency dependency5, StudyUtilsFactory studyUtilsFactory, AppInfoProviderFactory appInfoProviderFactory, Provider provider39) {
        this.mFManagerProvider = dependency;
        this.actionFactoryProvider = dependencyProvider2;
        this.presentationManagerProvider = dependency2;
        this.overlayManagerProvider = provider3;
        this.remoteLoggerProvider = dependency3;
        this.automaticTouchInterceptManagerProvider = provider32;
        this.resourceManagerProvider = provider33;
        this.clickStreamEventManagerProvider = provider34;
        this.taskInfoManagerProvider = provider35;
        this.sessionManagerProcessProvider = dependency4;
        this.oQueueProvider = provider36;
        this.notificationIntentManagerProvider = provider37;
        this.screenshotProvider = provider38;
        this.recordManagerProvider = dependency5;
        this.studyUtilsProvider = studyUtilsFactory;
        this.applicationUtilsProvider = appInfoProviderFactory;
        this.appClosedDetectorProvider = provider39;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Any object that is not an AppStudyActivityHandler throws ClassCastException before any
        // field is set.
        AppStudyActivityHandler appStudyActivityHandler = (AppStudyActivityHandler) obj;
        // DoubleCheck.lazy holds off the provider call until the first get on the wrapper and then
        // caches that instance for later calls.
        appStudyActivityHandler.mFManager = DoubleCheck.lazy(this.mFManagerProvider);
        // A plain get resolves the dependency now; whether it is a new or shared instance depends
        // on how the provider was bound.
        appStudyActivityHandler.actionFactory = this.actionFactoryProvider.get();
        appStudyActivityHandler.presentationManager = this.presentationManagerProvider.get();
        appStudyActivityHandler.overlayManager = this.overlayManagerProvider.get();
        appStudyActivityHandler.remoteLogger = this.remoteLoggerProvider.get();
        appStudyActivityHandler.automaticTouchInterceptManager = this.automaticTouchInterceptManagerProvider.get();
        appStudyActivityHandler.resourceManager = this.resourceManagerProvider.get();
        appStudyActivityHandler.clickStreamEventManager = this.clickStreamEventManagerProvider.get();
        appStudyActivityHandler.taskInfoManager = this.taskInfoManagerProvider.get();
        // The provider still runs here, but its result is not stored on the handler.
        this.sessionManagerProcessProvider.get();
        // eventManager is fed from oQueueProvider; below, recordManager comes from
        // screenshotProvider and studyManager from recordManagerProvider.
        appStudyActivityHandler.eventManager = this.oQueueProvider.get();
        appStudyActivityHandler.notificationIntentManager = this.notificationIntentManagerProvider.get();
        appStudyActivityHandler.recordManager = DoubleCheck.lazy(this.screenshotProvider);
        appStudyActivityHandler.studyManager = this.recordManagerProvider.get();
        appStudyActivityHandler.studyUtils = this.studyUtilsProvider.get();
        appStudyActivityHandler.applicationUtils = this.applicationUtilsProvider.get();
        appStudyActivityHandler.appClosedDetector = this.appClosedDetectorProvider.get();
    }
}
