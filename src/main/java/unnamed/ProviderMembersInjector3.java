package unnamed;

public final class ProviderMembersInjector3 implements MembersInjector {
    public final Provider3<ListenerHolder2> firstProvider;
    public final Provider3<SessionReplayCapture> secondProvider;
    public final Provider3<RecordingController> thirdProvider;
    public final Provider3<RemoteLogger> fourthProvider;
    public final Provider3<ActivityTracker2> fifthProvider;

    public ProviderMembersInjector3(
        Provider3<ListenerHolder2> provider,
        Provider3<SessionReplayCapture> provider2,
        Provider3<RecordingController> provider3,
        Provider3<RemoteLogger> provider4,
        Provider3<ActivityTracker2> provider5
    ) {
        firstProvider = provider;
        secondProvider = provider2;
        thirdProvider = provider3;
        fourthProvider = provider4;
        fifthProvider = provider5;
    }

    @Override
    public final void injectMembers(Object obj) {
        // obj must be a SessionReplayRecorder; otherwise ClassCastException is thrown before any
        // field is set.
        SessionReplayRecorder sessionReplayRecorder = (SessionReplayRecorder) obj;
        sessionReplayRecorder.sessionListener = firstProvider.get();
        sessionReplayRecorder.displayScaler = secondProvider.get();
        sessionReplayRecorder.configProvider = thirdProvider.get();
        // Only this field gets a lazy wrapper. The RemoteLogger is not requested from
        // fourthProvider until first use and is then reused. The other providers are called now.
        sessionReplayRecorder.loggerProvider = DoubleCheck.lazy(fourthProvider);
        sessionReplayRecorder.activityTracker = fifthProvider.get();
    }
}
