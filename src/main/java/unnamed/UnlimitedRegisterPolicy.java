/*
 * Shared register-constraint policy that imposes no limits: no register cap, no constant
 * operations and no source ordering.
 */
package unnamed;

public final class UnlimitedRegisterPolicy implements RegisterConstraints {
    public static final UnlimitedRegisterPolicy THE_ONE = new UnlimitedRegisterPolicy();

    private UnlimitedRegisterPolicy() {
    }

    @Override
    public int getMaxOptimalRegisterCount() {
        // Integer.MAX_VALUE acts as no cap on the optimal register count.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean hasConstantOperation(Register register, RegisterSpec firstSpec, RegisterSpec secondSpec) {
        return false;
    }

    @Override
    public boolean requiresSourcesInOrder(Register register, RegisterList specs) {
        return false;
    }
}
