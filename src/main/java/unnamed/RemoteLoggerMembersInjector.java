package unnamed;

import android.content.Context;

/**
 * Fills the injected fields of a FaceTimeManager. Passing any other type throws
 * ClassCastException.
 */
public final class RemoteLoggerMembersInjector implements MembersInjector {
    public final Provider3<RemoteLogger> remoteLoggerProvider;
    public final Provider3<SessionReplayRecorder> jniBridgeProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<UZQueueManager> deviceInfoProvider;
    public final Provider3<ConnectionInfo> logBatcherProvider;
    public final Provider3<DeviceUtils> connectionInfoProvider;
    public final Provider3<ClientConfig> clientConfigProvider;
    public final Provider3<StudyEvaluator> sessionTrackerProvider;
    public final Provider3<RecordingController> studyProviderProvider;

    public RemoteLoggerMembersInjector(ScopedProvider remoteLoggerProvider, ScopedProvider jniBridgeProvider, AppContextProvider contextProvider, Provider3 deviceInfoProvider, Provider3 logBatcherProvider, DeviceUtilsProvider connectionInfoProvider, Provider3 clientConfigProvider, Provider3 sessionTrackerProvider, ScopedProvider studyProviderProvider) {
        this.remoteLoggerProvider  = remoteLoggerProvider;
        this.jniBridgeProvider = jniBridgeProvider;
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.logBatcherProvider = logBatcherProvider;
        this.connectionInfoProvider = connectionInfoProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.studyProviderProvider = studyProviderProvider;
    }

    @Override
    public final void injectMembers(Object o) {
        FaceTimeManager instance = (FaceTimeManager) o;
        // Only the logger is wrapped lazily and resolved on first use. Every other dependency is
        // fetched at injection time.
        instance.remoteLogger = DoubleCheck.lazy(this.remoteLoggerProvider);
        instance.jniBridge = this.jniBridgeProvider.get();
        instance.appContext = this.contextProvider.get();
        instance.queueManager = this.deviceInfoProvider.get();
        instance.connectionInfo = this.logBatcherProvider.get();
        instance.deviceUtils = this.connectionInfoProvider.get();
        instance.clientConfig = this.clientConfigProvider.get();
        instance.studyEvaluator = this.sessionTrackerProvider.get();
        instance.recordingController = this.studyProviderProvider.get();
    }
}
