/*
 * Fills the two dependency fields of a ConfigHolder2. The logger is wrapped lazily, so its
 * provider runs at most once, on first use. The remote config is fetched immediately during
 * injection.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ConfigHolder2MembersInjector implements MembersInjector {
  public final Provider<RemoteLogger> remoteLoggerProvider;

  public final Provider<RemoteConfig2> remoteConfigProvider;

  public ConfigHolder2MembersInjector(RemoteLoggerProvider remoteLoggerProvider,
      Provider remoteConfigProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Throws ClassCastException for anything other than a ConfigHolder2.
    ConfigHolder2 holder = (ConfigHolder2) instance;
    holder.remoteLogger = DoubleCheck.lazy(remoteLoggerProvider);
    holder.remoteConfig = remoteConfigProvider.get();
  }
}
