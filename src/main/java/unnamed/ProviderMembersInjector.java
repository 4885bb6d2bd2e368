/*
 * Injects a SessionReplayCapture. The logger is fetched from its provider on every injectMembers
 * call. Any target of another type fails the cast with ClassCastException.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProviderMembersInjector implements MembersInjector {
  public final Provider<RemoteLogger> primaryProvider;

  public final Provider<SessionReplayRecorder> secondaryProvider;

  public ProviderMembersInjector(Provider<RemoteLogger> primaryProvider,
      Provider<SessionReplayRecorder> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public final void injectMembers(Object target) {
    SessionReplayCapture instance = (SessionReplayCapture) target;
    instance.remoteLogger = primaryProvider.get();
    // DoubleCheck.lazy defers the provider until the first get, then caches that result for later
    // calls.
    instance.sessionReplayRecorder = DoubleCheck.lazy(secondaryProvider);
  }
}
