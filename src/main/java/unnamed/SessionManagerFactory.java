/*
 * Supplies a SessionManager by calling the module's provider method on each get call. The static
 * create and providesSessionManager helpers let callers build the factory or fetch the manager
 * directly.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements TypedProvider2<SessionManager> {
  private final RemoteConfigModule module;

  public SessionManagerFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return providesSessionManager(module);
  }

  public static SessionManagerFactory create(RemoteConfigModule module) {
    return new SessionManagerFactory(module);
  }

  public static SessionManager providesSessionManager(RemoteConfigModule module) {
    // A null from the module fails here with a NullPointerException instead of reaching whatever
    // receives the manager.
    return Preconditions.checkNotNull(module.providesSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
