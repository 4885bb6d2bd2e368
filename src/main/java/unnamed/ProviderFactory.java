/*
 * Singleton creator that builds a ProviderBinding.Entry for BoundComponent, wired to the
 * container's provider for BindingDependency.
 */
package unnamed;

public final class ProviderFactory implements ObjectCreator {

    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private ProviderFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ProviderBinding.Entry(BoundComponent.class, componentContainer.getProvider(BindingDependency.class));
    }
}
