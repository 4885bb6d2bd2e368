/*
 * Supplies one fixed value, ConfigValues.DEFAULT, through a single shared instance.
 */
package unnamed;

public final class ConstantSupplier implements ValueSupplier {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    private ConstantSupplier() {
    }

    @Override
    public final Object get() {
        int value = IntConstants.VALUE;
        return ConfigValues.DEFAULT;
    }
}
