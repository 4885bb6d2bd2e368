/*
 * Supplies AdRequestParams for injection: get() fetches a MembersInjector from the held provider
 * and passes it to the module's injectedProvider, which builds the result. The static method runs
 * that same step without needing a factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class InjectedProviderFactory2 implements TypedProvider2 {
  private final InjectionModule module;

  private final Provider<MembersInjector<AdRequestParams>> injectorProvider;

  public InjectedProviderFactory2(InjectionModule module,
      Provider<MembersInjector<AdRequestParams>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    return injectedProvider(module, injectorProvider.get());
  }

  public static AdRequestParams injectedProvider(InjectionModule instance,
      MembersInjector<AdRequestParams> injector) {
    // A null from the module goes through Preconditions5.checkNotNull instead of being returned as
    // is.
    return Preconditions5.checkNotNull(instance.injectedProvider(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
