/*
 * Value supplier that wraps its three sources and returns them together as a CombinedValues.
 */
package unnamed;

/**
 * Supplies a value combined from three wrapped sources.
 */
public final class TripleFutureCombiner implements ValueSupplier {
    private final ValueSupplier firstSource;
    private final ValueSupplier secondSource;
    private final ValueSupplier thirdSource;

    public TripleFutureCombiner(ValueSupplier firstSource, ValueSupplier secondSource, ValueSupplier thirdSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public Object getValue() {
        // The sources are wrapped afresh in first, second, third order on every getValue call, and
        // this class caches no result.
        WrappedValue first = ValueSuppliers.wrap(firstSource);
        WrappedValue second = ValueSuppliers.wrap(secondSource);
        WrappedValue third = ValueSuppliers.wrap(thirdSource);

        return new CombinedValues(first, second, third);
    }

}
