/*
 * Declares an empty interface that only extends BaseContract and adds no members.
 */
package unnamed;

public interface SaleabilityTagBindingContract extends BaseContract {
}
