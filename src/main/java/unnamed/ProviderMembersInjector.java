package unnamed;

public final class ProviderMembersInjector implements MembersInjector {
  public final Provider3<RemoteLogger> primaryProvider;

  public final Provider3<SessionReplayRecorder> secondaryProvider;

  public ProviderMembersInjector(Provider3<RemoteLogger> primaryProvider,
      Provider3<SessionReplayRecorder> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public final void injectMembers(Object target) {
    // The target must be a SessionReplayCapture, or the cast throws ClassCastException.
    SessionReplayCapture instance = (SessionReplayCapture) target;
    instance.remoteLogger = primaryProvider.get();
    // The recorder is wrapped lazily: it is fetched on first get and then cached.
    instance.sessionReplayRecorder = DoubleCheck.lazy(secondaryProvider);
  }
}
