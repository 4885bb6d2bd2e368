/*
 * Field injector for ScreenFilter: injectMembers casts the target to ScreenFilter and fills its
 * config and deviceUtils fields from two of the four providers it holds.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class DependencyMembersInjector implements MembersInjector {
  public final Provider<Context> contextProvider;

  public final Provider<RemoteConfig2> settingsStoreProvider;

  public final Provider<DeviceUtils> trackerProvider;

  public final Provider<RemoteLogger> repositoryProvider;

  public DependencyMembersInjector(ContextProvider contextProvider,
      Provider settingsStoreProvider,
      InjectorProvider2 trackerProvider,
      Dependency repositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast throws ClassCastException if the instance is not a ScreenFilter.
    ScreenFilter screenFilter = (ScreenFilter) instance;
    this.contextProvider.get();
    // Providers are queried on every call, so each injection receives whatever instance the
    // provider hands out at that moment.
    screenFilter.config = this.settingsStoreProvider.get();
    screenFilter.deviceUtils = this.trackerProvider.get();
    this.repositoryProvider.get();
  }
}
