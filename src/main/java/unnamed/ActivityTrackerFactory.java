/*
 * Builds a new ActivityTracker2 on every get() call, fetching a members injector from the provider
 * and running it on the fresh instance before returning it; the module is used only as a null
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ActivityTrackerFactory implements TypedProvider2 {
  public final InjectorModule module;

  public final Provider<MembersInjector<ActivityTracker2>> injectorProvider;

  public ActivityTrackerFactory(InjectorModule module, Provider<MembersInjector<ActivityTracker2>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    InjectorModule module = this.module;
    MembersInjector<ActivityTracker2> injector = injectorProvider.get();
    // getClass() throws NullPointerException when the module field is null, so a missing module
    // fails here before any instance is built.
    module.getClass();
    Intrinsics.checkNotNullParameter(injector, "injector");
    ActivityTracker2 instance = new ActivityTracker2();
    injector.injectMembers(instance);
    return (ActivityTracker2) Preconditions5.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
