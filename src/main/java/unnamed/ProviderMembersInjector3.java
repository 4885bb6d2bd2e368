/*
 * Injector that fills five fields of a SessionReplayRecorder from the providers given to its
 * constructor. Each injectMembers call fetches values from four of the providers at that moment.
 * The logger field instead gets a DoubleCheck lazy wrapper, which defers calling its provider
 * until first use and then reuses that result.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProviderMembersInjector3 implements MembersInjector {
    public final Provider<ListenerHolder2> firstProvider;
    public final Provider<SessionReplayCapture> secondProvider;
    public final Provider<RecordingController> thirdProvider;
    public final Provider<RemoteLogger> fourthProvider;
    public final Provider<ActivityTracker2> fifthProvider;

    public ProviderMembersInjector3(
        Provider<ListenerHolder2> provider,
        Provider<SessionReplayCapture> provider2,
        Provider<RecordingController> provider3,
        Provider<RemoteLogger> provider4,
        Provider<ActivityTracker2> provider5
    ) {
        firstProvider = provider;
        secondProvider = provider2;
        thirdProvider = provider3;
        fourthProvider = provider4;
        fifthProvider = provider5;
    }

    @Override
    public final void injectMembers(Object obj) {
        // The argument must be a SessionReplayRecorder; any other type fails with
        // ClassCastException before any field is set.
        SessionReplayRecorder sessionReplayRecorder = (SessionReplayRecorder) obj;
        sessionReplayRecorder.sessionListener = firstProvider.get();
        sessionReplayRecorder.displayScaler = secondProvider.get();
        sessionReplayRecorder.configProvider = thirdProvider.get();
        sessionReplayRecorder.loggerProvider = DoubleCheck.lazy(fourthProvider);
        sessionReplayRecorder.activityTracker = fifthProvider.get();
    }
}
