/*
 * Members injector that fills four fields of an InjectTarget from the providers given at
 * construction: remote config, connection settings, HTTP client and remote logger.
 */
package unnamed;

import javax.inject.Provider;

public final class FieldInjector2 implements MembersInjector {
  public final Provider<RemoteConfig2> remoteConfigProvider;

  public final Provider<ConnectionSettings> connectionSettingsProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<RemoteLogger> remoteLoggerProvider;

  public FieldInjector2(Provider remoteConfigProvider,
      ProviderFactory connectionSettingsProvider, Provider httpClientProvider,
      ProviderFactory remoteLoggerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.connectionSettingsProvider = connectionSettingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The instance must be an InjectTarget, or the cast throws ClassCastException. Each provider's
    // get() is called once per injection, so whether instances are shared depends on the
    // providers.
    InjectTarget target = (InjectTarget) instance;
    target.remoteConfig = remoteConfigProvider.get();
    target.connectionSettings = connectionSettingsProvider.get();
    target.httpClient = httpClientProvider.get();
    target.remoteLogger = remoteLoggerProvider.get();
  }
}
