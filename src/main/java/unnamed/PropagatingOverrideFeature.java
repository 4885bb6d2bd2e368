/*
 * Reports that this policy applies to overrides, for every subclass that does not override the
 * getter again.
 */
package unnamed;

public abstract class PropagatingOverrideFeature extends OverridePolicy {
    @Override
    public boolean getPropagatesToOverrides() {
        return true;
    }
}
