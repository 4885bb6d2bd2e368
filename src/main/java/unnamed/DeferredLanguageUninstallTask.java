/*
 * Remote task that asks the connected service to uninstall a list of languages in deferred mode.
 * It sends the client id, the encoded languages and the default options.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class DeferredLanguageUninstallTask extends RemoteTask {
  final TaskRequest languageService;
  final TaskCompletionSource completionSource;
  final List languages;

  public DeferredLanguageUninstallTask(
      TaskRequest languageService,
      TaskCompletionSource baseSource,
      List languages,
      TaskCompletionSource completionSource) {
    // baseSource goes to the superclass and is kept separate from completionSource, which this
    // task completes.
    super(baseSource);
    this.languageService = languageService;
    this.languages = languages;
    this.completionSource = completionSource;
  }

  @Override
  public final void execute() {
    try {
      // The service result reaches completionSource through UninstallCallback; here it is
      // completed only when the remote call throws.
      RemoteService svc = (RemoteService) this.languageService.connection.getService();
      svc.deferredLanguageUninstall(
          TaskRequest.clientIdOf(this.languageService),
          TaskRequest.encodeLanguages(languages),
          TaskRequest.defaultOptions(),
          new UninstallCallback(this.languageService, this.completionSource));
    } catch (RemoteException e) {
      TaskRequest.logger().error(e, "deferredLanguageUninstall(%s)", languages);
      this.completionSource.trySetException(new RuntimeException(e));
    }
  }
}
