/*
 * Supplies a fresh InjectedTarget on each get call, with its members filled in by an injector
 * taken from injectorProvider.
 */
package unnamed;

public final class InjectorProvider3 implements n85 {
  public final InjectorModule2 module;

  public final pec<ii9<InjectedTarget>> injectorProvider;

  public InjectorProvider3(InjectorModule2 module,
      pec<ii9<InjectedTarget>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    // The injector is fetched on every call rather than cached, and a null one is rejected before
    // any instance is created.
    ii9<InjectedTarget> injector = injectorProvider.get();
    ke7.checkNotNullParameter(injector, "injector");
    // Creates a new instance and lets the injector fill its members.
    InjectedTarget target = new InjectedTarget();
    injector.injectMembers(target);
    return (InjectedTarget) v2c.checkNotNull(target, "Cannot return null from a non-@Nullable @Provides method");
  }
}
