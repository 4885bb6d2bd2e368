/*
 * Fills the dependency fields of a FaceTimeManager from nine providers given at construction. The
 * object passed to injectMembers is cast to FaceTimeManager, so any other type throws
 * ClassCastException. The remote logger is wrapped so it is created only on first use, and every
 * other field gets its value from a provider at injection time. The provider field names do not
 * line up with the types they supply, so the assignments in injectMembers are the only record of
 * which provider feeds which field.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import nl.brisabex.android.MpApplication;
import android.content.Context;

public final class RemoteLoggerMembersInjector implements MembersInjector {
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<SessionReplayRecorder> jniBridgeProvider;
    public final Provider<Context> contextProvider;
    public final Provider<UZQueueManager> deviceInfoProvider;
    public final Provider<ConnectionInfo> logBatcherProvider;
    public final Provider<DeviceUtils> connectionInfoProvider;
    public final Provider<ClientConfig> clientConfigProvider;
    public final Provider<StudyEvaluator> sessionTrackerProvider;
    public final Provider<RecordingController> studyProviderProvider;

    /**
     * The concrete argument types, including the application object, are stored in Provider
     * fields, so each of them must implement Provider.
     */
    public RemoteLoggerMembersInjector(ScopedProvider remoteLoggerProvider, ScopedProvider jniBridgeProvider, MpApplication contextProvider, Provider deviceInfoProvider, Provider logBatcherProvider, DeviceUtilsProvider connectionInfoProvider, Provider clientConfigProvider, Provider sessionTrackerProvider, ScopedProvider studyProviderProvider) {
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
        // DoubleCheck.lazy defers the first get until the logger is needed and then returns the
        // same instance on every later use.
        instance.remoteLogger = DoubleCheck.lazy(this.remoteLoggerProvider);
        // Each call to injectMembers calls get once on each of these providers.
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
