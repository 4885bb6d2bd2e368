/*
 * Combines message info factories by asking them, in array order, whether they support a type.
 * Creation is delegated to the first one that reports support, and an unsupported type ends in
 * UnsupportedOperationException.
 */
package unnamed;

/**
 * A message info factory that combines two other message info factories.
 */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    private final MessageInfoFactory[] factories;

    /**
     * The varargs array is stored as given and must hold at least two non-null factories, or both
     * methods throw on access.
     */
    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo createMessageInfo(Class messageType) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.createMessageInfo(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
