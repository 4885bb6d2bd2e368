/*
 * Provides a UZQueueManager. It injects its members first, because the next step reads
 * manager.settings. It then schedules a PollingTask on the manager's own timer, with zero initial
 * delay, at a period taken from the polling config.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class PollingServiceProvider implements TypedProvider {
  public final ModuleHolder module;

  public final Provider<MembersInjector<UZQueueManager>> injectorProvider;

  public PollingServiceProvider(ModuleHolder module,
      TypedProvider<MembersInjector<UZQueueManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    MembersInjector<UZQueueManager> injector = injectorProvider.get();
    // Throws right away if the provider gave no injector, before any manager is created.
    Intrinsics.checkNotNullParameter(injector, "injector");
    UZQueueManager manager = new UZQueueManager();
    injector.injectMembers(manager);
    PollingConfig config = manager.settings.pollingConfig;
    // Poll at least once per second; fall back to one second without a config.
    int interval = config != null ? Math.max(1000, config.intervalMillis) : 1000;
    manager.timer.schedule(new PollingTask(manager), 0L, interval);
    // manager comes from new, so it cannot be null here and this check passes.
    return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
