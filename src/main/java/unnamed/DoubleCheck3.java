package unnamed;

/**
 * Provider that caches the first value obtained from its delegate, without synchronization.
 */
@SuppressWarnings("unchecked") // cast only happens when result comes from the provider
public final class DoubleCheck3<T> implements javax.inject.Provider<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck3(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Returns a {@link javax.inject.Provider} that caches the value from the given delegate provider.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P delegate) {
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
            javax.inject.Provider<T> localProvider = provider;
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
