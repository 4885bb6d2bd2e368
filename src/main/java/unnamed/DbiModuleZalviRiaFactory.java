/*
 * Each get call fetches the members injector from the stored provider, constructs a new t6,
 * injects its members into it, and returns it after a null check with a fixed message.
 */
package unnamed;

public final class DbiModuleZalviRiaFactory implements n85 {
  public final DbiModule module;

  public final pec<MembersInjector<com.zalviria.sdk.t6>> injectorProvider;

  public DbiModuleZalviRiaFactory(DbiModule module,
      pec<MembersInjector<com.zalviria.sdk.t6>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    MembersInjector<com.zalviria.sdk.t6> injector = injectorProvider.get();
    com.zalviria.sdk.t6 instance = new com.zalviria.sdk.t6();
    injector.injectMembers(instance);
    return v2c.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
