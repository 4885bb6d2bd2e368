/*
 * Lets a type report whether it is marked abstract.
 */
package unnamed;

public interface HasAbstractModifier {
    boolean isAbstract();
}
