/*
 * A MemberReference that can also report its ConstantValue.
 */
package unnamed;

public interface ConstantValueProvider extends MemberReference {
    ConstantValue getConstantValue();
}
