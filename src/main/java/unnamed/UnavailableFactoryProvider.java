/*
 * TypeResolver with no factories: hasFactory is false for every type, so getFactory should not be
 * reached and throws if it is.
 */
package unnamed;

public final class UnavailableFactoryProvider implements TypeResolver {

    @Override
    public final MeasurementSettings getFactory(final Class<?> type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean hasFactory(final Class<?> type) {
        return false;
    }
}
