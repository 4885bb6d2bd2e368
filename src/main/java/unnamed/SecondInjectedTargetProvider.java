package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() creates a fresh InjectionTargetTwo and injects its members. No instance is reused
 * between calls.
 */
public final class SecondInjectedTargetProvider implements TypedProvider {
  public final InjectorModule module;

  public final Provider<MembersInjector<InjectionTargetTwo>> injectorProvider;

  public SecondInjectedTargetProvider(
      InjectorModule module, Provider<MembersInjector<InjectionTargetTwo>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    MembersInjector<InjectionTargetTwo> injector = injectorProvider.get();
    Intrinsics.checkNotNullParameter(injector, "injector");
    InjectionTargetTwo target = new InjectionTargetTwo();
    injector.injectMembers(target);
    return Preconditions.checkNotNull(
        target,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
