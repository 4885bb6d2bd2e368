package unnamed;

/**
 * Fills four fields of an InjectTarget from their providers.
 */
public final class FieldInjector2 implements MembersInjector {
  public final Provider3<RemoteConfig2> remoteConfigProvider;

  public final Provider3<ConnectionSettings> connectionSettingsProvider;

  public final Provider3<HttpClient> httpClientProvider;

  public final Provider3<RemoteLogger> remoteLoggerProvider;

  public FieldInjector2(Provider3 remoteConfigProvider,
      ProviderFactory connectionSettingsProvider, Provider3 httpClientProvider,
      ProviderFactory remoteLoggerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.connectionSettingsProvider = connectionSettingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Throws ClassCastException if instance is not an InjectTarget.
    InjectTarget target = (InjectTarget) instance;
    // get() is called on each injection. Whether it gives a fresh or a shared object depends on
    // the provider.
    target.remoteConfig = remoteConfigProvider.get();
    target.connectionSettings = connectionSettingsProvider.get();
    target.httpClient = httpClientProvider.get();
    target.remoteLogger = remoteLoggerProvider.get();
  }
}
