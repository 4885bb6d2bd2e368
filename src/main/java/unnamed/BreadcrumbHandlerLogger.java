/*
 * Registrar that ignores the handler it is given and only logs, at debug level, that it could not
 * register it.
 */
package unnamed;

import androidx.annotation.Nullable;

public class BreadcrumbHandlerLogger implements BreadcrumbRegistrar {
  @Override
  public void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumbHandler) {
    LoggerProvider.getLogger().d("Could not register handler for breadcrumbs events.");
  }
}
