/*
 * Wires a provider graph by hand. A core provider built from CoreModule feeds three derived
 * providers. The second and third of those, together with the core, feed a combined provider. That
 * combined value is wrapped in a NonNullProvider and exposed as the store.
 */
package unnamed;

public final class DependencyGraph implements StoreHolder {
    
    private final DependencyGraph self = this;
    private final ValueSupplier3 coreProvider;
    private final ValueSupplier3 firstDerivedProvider;
    private final ValueSupplier3 secondDerivedProvider;
    private final ValueSupplier3 thirdDerivedProvider;
    private final ValueSupplier3 combinedProvider;
    private final ValueSupplier3 resultProvider;
    
    /**
     * Each provider is created only after the providers passed into it, so every field read here
     * is already assigned; reordering these lines would pass null dependencies.
     */
    public DependencyGraph(CoreModule coreModule, DerivedModule derivedModule) {
        this.coreProvider = new CoreProvider(coreModule);
        this.firstDerivedProvider = ProviderCache.cached(new FirstDerivedProvider(this.coreProvider));
        this.secondDerivedProvider = ProviderCache.cached(new SecondDerivedProvider(this.coreProvider, this.firstDerivedProvider));
        this.thirdDerivedProvider = ProviderCache.cached(new ThirdDerivedProvider(this.coreProvider));
        this.combinedProvider = ProviderCache.cached(
                new CombinedProvider(this.secondDerivedProvider, this.thirdDerivedProvider, this.coreProvider));
        this.resultProvider = ProviderCache.cached(new NonNullProvider(this.combinedProvider));
    }
    
    @Override
    public final UpdateManager getStore() {
        // The cast requires the result provider to yield an UpdateManager; any other type fails
        // here with ClassCastException.
        return (UpdateManager) this.resultProvider.getValue();
    }
}
