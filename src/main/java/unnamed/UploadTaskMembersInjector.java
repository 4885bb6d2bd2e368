package unnamed;

public final class UploadTaskMembersInjector implements MembersInjector {

  public final Provider3<ConnectionSettings> configProvider;
  public final Provider3<RemoteLogger> sessionProvider;
  public final Provider3<HttpClient> uploaderProvider;
  public final Provider3<UZQueueManager> loggerProvider;

  public UploadTaskMembersInjector(
      Dependency configProvider,
      Dependency sessionProvider,
      Provider3 uploaderProvider,
      Provider3 loggerProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.uploaderProvider = uploaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final void injectMembers(Object o) {
    // Anything other than a JsonPostTask throws ClassCastException.
    JsonPostTask postTask = (JsonPostTask) o;
    // DoubleCheck.lazy defers the config lookup until first use and then caches it.
    postTask.configProvider = DoubleCheck.lazy(configProvider);
    // The logger is resolved but not injected into the task.
    sessionProvider.get();
    // The uploader and the callback are fetched right away, once per injection.
    HttpClient httpClient = uploaderProvider.get();
    postTask.httpClient = httpClient;
    UZQueueManager callback = loggerProvider.get();
    postTask.callback = callback;
  }
}
