package unnamed;

/**
 * Reports every class as unsupported, so messageInfoFor should be unreachable and throws if
 * called.
 */
public final class UnsupportedProviderFactory implements MessageInfoFactory {
    @Override
    public final boolean isSupported(Class<?> clazz) {
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
