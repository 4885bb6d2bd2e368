/*
 * Stateless singleton creator that ignores the container argument and returns whatever
 * ComponentFactory.create() builds on each call.
 */
package unnamed;

public final class ProviderFactory2 implements ObjectCreator {
    public static final ProviderFactory2 INSTANCE = new ProviderFactory2();

    private ProviderFactory2() {
    }

    @Override // unnamed.ObjectCreator
    public final Object create(ComponentContainer2 componentContainer2) {
        return ComponentFactory.create();
    }
}
