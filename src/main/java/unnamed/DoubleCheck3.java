package unnamed;

/**
 * Provider that caches the first value obtained from its delegate, without synchronization.
 */
@SuppressWarnings("unchecked") // cast only happens when result comes from the provider
public final class DoubleCheck3<T> implements Provider3<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile Provider3<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck3(Provider3<T> provider) {
        this.provider = provider;
    }

    /**
     * Returns a {@link Provider3} that caches the value from the given delegate provider.
     */
    public static <P extends Provider3<T>, T> Provider3<T> provider(P delegate) {
        // An already caching provider is returned as is, avoiding a second cache layer.
        if (delegate instanceof DoubleCheck3 || delegate instanceof DoubleCheck) {
            return delegate;
        }

        return new DoubleCheck3<>(Preconditions.checkNotNull(delegate));
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            Provider3<T> localProvider = provider;
            // A null provider means another thread already cached the value. The instance is
            // written before the provider is cleared, so rereading it is enough.
            if (localProvider == null) {
                result = instance;
            } else {
                // Without a lock, racing threads can each call the delegate once, and later
                // callers see the last value written to instance.
                result = localProvider.get();
                instance = result;
                // The delegate is no longer needed once the value is cached.
                provider = null;
            }
        }
        return (T) result;
    }
}
