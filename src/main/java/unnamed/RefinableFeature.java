/*
 * Adds no members of its own beyond those inherited from Container.
 */
package unnamed;

public interface RefinableFeature extends Container {
}
