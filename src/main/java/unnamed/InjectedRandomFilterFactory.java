/*
 * Supplies a RandomFilter made with its no-argument constructor, after the provided
 * MembersInjector has filled its injected members; module is stored but never read by get.
 */
package unnamed;

public final class InjectedRandomFilterFactory implements Factory {
    public final RandomFilterModule module;
    public final Provider<MembersInjector<RandomFilter>> injectorProvider;

    public InjectedRandomFilterFactory(RandomFilterModule module, Provider<MembersInjector<RandomFilter>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        MembersInjector<RandomFilter> injector = this.injectorProvider.get();
        RandomFilter filter = new RandomFilter();
        injector.injectMembers(filter);
        // filter comes straight from new, so this null check always passes.
        return (RandomFilter) Preconditions.checkNotNull(filter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
