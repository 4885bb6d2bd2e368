/*
 * Answers class-support queries by asking an ordered list of resolvers and using the first one
 * that supports the message type. The support check returns false when none match, while the
 * factory lookup throws UnsupportedOperationException.
 */
package unnamed;

public final class CompositeMessageFactory implements ClassResolver {
    private ClassResolver[] factories;
    public CompositeMessageFactory(ClassResolver... factories) {
        this.factories = factories;
    }
    @Override
    public final boolean isSupported(Class<?> messageType) {
        // Array order decides which resolver wins when several support the same type.
        for (ClassResolver factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ClearcutValues getFactory(Class<?> messageType) {
        for (ClassResolver factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.getFactory(messageType);
            }
        }

        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
