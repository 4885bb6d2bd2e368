/*
 * Provider that hands back one fixed instance on every get. create demands a non-null instance,
 * while createNullable maps null to a single shared factory.
 */
package unnamed;

import javax.inject.Provider;

public final class InstanceFactory<T> implements TypedProvider2<T>, Provider<T> {
    private static final InstanceFactory<Object> NULL_INSTANCE_FACTORY = new InstanceFactory<>(null);

    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> TypedProvider2<T> create(T instance) {
        return new InstanceFactory<>(Preconditions5.checkNotNull(instance, "instance cannot be null"));
    }

    public static <T> TypedProvider2<T> createNullable(T instance) {
        if (instance == null) {
            return nullInstanceFactory();
        }
        return new InstanceFactory<>(instance);
    }

    private static <T> InstanceFactory<T> nullInstanceFactory() {
        // The unchecked cast holds for any T because the shared factory only ever returns null.
        return (InstanceFactory<T>) NULL_INSTANCE_FACTORY;
    }

    @Override
    public T get() {
        return instance;
    }
}
