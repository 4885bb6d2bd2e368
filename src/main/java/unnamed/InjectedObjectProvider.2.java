package unnamed;

public final class InjectedObjectProvider implements TypedProvider2 {
  public final ParsingDependenciesModule module;
  public final Provider3<MembersInjector<ParsingDependencies>> injectorProvider;

  public InjectedObjectProvider(
      ParsingDependenciesModule module, Provider3<MembersInjector<ParsingDependencies>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final Object get() {
    ParsingDependenciesModule module = this.module;
    MembersInjector<ParsingDependencies> injector = injectorProvider.get();
    // Used as a null check: this throws NullPointerException if module is null.
    module.getClass();
    Intrinsics.checkNotNullParameter(injector, "injector");

    ParsingDependencies dependencies = new ParsingDependencies();
    // Members are injected before the object is returned.
    injector.injectMembers(dependencies);
    // This check never fails here, because dependencies was just constructed.
    return Preconditions.checkNotNull(
        dependencies,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
