/*
 * Builds a fresh InnerBrowserManager on every get call and fills it in with a members injector
 * fetched from the provider each time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InjectedTargetProvider implements TypedProvider {
  public final AppModule module;

  public final Provider<MembersInjector<InnerBrowserManager>> injectorProvider;

  public InjectedTargetProvider(
      AppModule module, Provider<MembersInjector<InnerBrowserManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    MembersInjector<InnerBrowserManager> injector = injectorProvider.get();
    // A null injector fails here, before any target is built; members are injected before the
    // target is returned.
    Intrinsics.checkNotNullParameter(injector, "injector");
    InnerBrowserManager target = new InnerBrowserManager();
    injector.injectMembers(target);
    return Preconditions.checkNotNull(
        target,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
