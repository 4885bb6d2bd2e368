/*
 * An invocation-count mismatch that reports the wanted count as a minimum by prefixing "*at
 * least*".
 */
package unnamed;

public class LowerBoundRange  extends InvocationCountMismatch {

    public LowerBoundRange(int wanted, int invocations) {
        super(wanted, invocations);
    }

    @Override
    public String getPluralizedWantedCount() {
        return "*at least* " + super.getPluralizedWantedCount();
    }

}
