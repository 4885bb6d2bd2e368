/*
 * Fills a JsonPostTask's fields from four providers. The settings provider is wrapped lazily,
 * while the HTTP client and queue manager are fetched at once.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UploadTaskMembersInjector implements MembersInjector {

  public final Provider<ConnectionSettings> configProvider;
  public final Provider<RemoteLogger> sessionProvider;
  public final Provider<HttpClient> uploaderProvider;
  public final Provider<UZQueueManager> loggerProvider;

  public UploadTaskMembersInjector(
      Dependency configProvider,
      Dependency sessionProvider,
      Provider uploaderProvider,
      Provider loggerProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.uploaderProvider = uploaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final void injectMembers(Object o) {
    // Any object other than a JsonPostTask throws ClassCastException.
    JsonPostTask postTask = (JsonPostTask) o;
    // DoubleCheck.lazy defers the first get until the task reads it, then returns the same
    // instance on later calls.
    postTask.configProvider = DoubleCheck.lazy(configProvider);
    // The logger is resolved but not injected into the task.
    sessionProvider.get();
    HttpClient httpClient = uploaderProvider.get();
    postTask.httpClient = httpClient;
    UZQueueManager callback = loggerProvider.get();
    postTask.callback = callback;
  }
}
