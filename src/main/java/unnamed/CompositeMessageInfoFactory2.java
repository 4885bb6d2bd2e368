/*
 * Combines ComponentLookup instances into one, delegating each question to the first lookup, in
 * array order, that reports support for the type.
 */
package unnamed;

public final class CompositeMessageInfoFactory2 implements ComponentLookup {
    private final ComponentLookup[] factories;

    public CompositeMessageInfoFactory2(ComponentLookup... factories) {
        this.factories = factories;
    }

    @Override // ComponentLookup
    public final BarcodeOptions factoryFor(Class messageType) {
        ComponentLookup[] factories = this.factories;
        // Only indexes 0 and 1 are tried, so the array needs at least two entries. When both
        // support a type, the earlier one wins.
        for (int i = 0; i < 2; i++) {
            ComponentLookup factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.factoryFor(messageType);
            }
        }
        // When neither lookup supports the type, the exception message carries the class name.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override // ComponentLookup
    public final boolean isSupported(Class clazz) {
        ComponentLookup[] factories = this.factories;
        // Runs the same two checks as factoryFor, so a true result here means factoryFor will not
        // reach its throw for that type.
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }
}
